/*
 * Provides the key-permuting step and the round step that BlockStatement's decoder calls. Both
 * throw UnsupportedOperationException, so that decoder fails at its first block.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Key and round steps of the block decoder for hidden strings; they decode nothing here.
 */
public final class BlockCipher {

    public static void permuteKeys(int[] roundKeys) {
        throw new UnsupportedOperationException();
    }

    public static int roundFunction(int half) {
        throw new UnsupportedOperationException();
    }
}
