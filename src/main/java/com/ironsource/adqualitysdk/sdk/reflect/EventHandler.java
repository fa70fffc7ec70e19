package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.List;

/**
 * An object whose methods the SDK's scripts call by name.
 */
public interface EventHandler {

    /**
     * @return what the method of that name gives for the arguments, or null when there is no such method
     */
    Object invoke(String name, List<Object> args, ModuleRuntime bridge);
}
