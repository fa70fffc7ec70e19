/*
 * Wraps one int in an immutable holder made only through fromInt; getValue returns exactly the
 * number it was given.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * A number that a script sets on AdConfigPayload, kept as given and written back to its JSON.
 */
final class IntValue {
    private final int value;

    private IntValue(int value) {
        this.value = value;
    }

    static IntValue fromInt(int value) {
        return new IntValue(value);
    }

    final int getValue() {
        return value;
    }
}
