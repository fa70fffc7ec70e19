/*
 * Single-method callback through which named script commands and their argument lists reach the
 * host code.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.List;

/**
 * Receiver of the commands that the SDK's scripts send out by name, with their arguments.
 */
public interface CommandHandler {

    void handleCommand(String name, List<Object> args);
}
