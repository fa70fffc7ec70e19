/*
 * Base for periodic work; subclasses put one tick's work in onTick.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Work that TaskScheduler runs on the main thread again and again while it is scheduled.
 */
public abstract class Task {

    public abstract void onTick();
}
