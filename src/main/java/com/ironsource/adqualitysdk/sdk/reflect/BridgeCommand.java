package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * A command that a script module's definition lists; ClassNode gathers them through the module's
 * ancestors. Its parts are read under keys that are hidden strings.
 */
public interface BridgeCommand {
}
