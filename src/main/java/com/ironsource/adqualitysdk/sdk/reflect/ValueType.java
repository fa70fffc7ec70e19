package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * A number that a script sets on AdConfigPayload, kept as given and written back to its JSON.
 */
final class ValueType {
    private final int value;

    private ValueType(int value) {
        this.value = value;
    }

    static ValueType fromInt(int value) {
        return new ValueType(value);
    }

    final int getValue() {
        return value;
    }
}
