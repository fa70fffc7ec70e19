/*
 * Static-only holder for the byte and int lookup arrays and the key-expansion method that
 * DecryptingInputStream reads; expandKey throws UnsupportedOperationException for every key and
 * round count.
 */
package com.ironsource.adqualitysdk.sdk.unity.crypto;

/**
 * The lookup tables and key schedule that DecryptingInputStream asks for. They are the SDK's
 * hidden decoder data, which this project does not have: the tables hold nothing and the key
 * schedule is not made.
 */
final class CipherTables {
    static final byte[] sbox = {};
    static final int[] roundTable0 = {};
    static final int[] roundTable1 = {};
    static final int[] roundTable2 = {};
    static final int[] roundTable3 = {};

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private CipherTables() {
    }

    /**
     * Would expand the key into the round keys; it decodes nothing here.
     */
    static int[] expandKey(byte[] key, int rounds) {
        throw new UnsupportedOperationException();
    }
}
