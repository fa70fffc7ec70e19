/*
 * Rearranges a character array according to the bits of a long, through a static helper that uses
 * no instance state.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

public final class CharShuffler {
    public int startIndex;
    public int endIndex;
    public int index;
    public int lagIndex;

    public static char[] shuffleByBits(long state, char[] source, int bit) {
        int length = source.length;
        char[] shuffled = new char[length];
        int left = 0;
        int right = 4;
        for (int i = 0; i < source.length; ++i) {
            long bitVal = (state >>> i) & 1L;
            // Chars whose bit equals bit fill slots 0 to 3, and the rest fill from slot 4; once
            // those run out, they go back to the low slots. Example: six chars with state 0b000101
            // and bit 1 come out in source order 0,2,4,5,1,3.
            if (bitVal == bit && left < 4) {
                shuffled[left] = source[i];
                ++left;
            } else {
                if (right < length) {
                    shuffled[right] = source[i];
                    ++right;
                } else {
                    shuffled[left] = source[i];
                    ++left;
                }
            }
        }
        return shuffled;
    }
}
