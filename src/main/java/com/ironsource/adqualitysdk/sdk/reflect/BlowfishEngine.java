/*
 * Encrypts or decrypts one 64-bit block, held as two int halves, with a Blowfish-style Feistel
 * network over a caller-supplied P-array and four 256-entry S-boxes, and writes the swapped result
 * halves into outputHalves. Decryption runs the same round loop on the P-array after reverseKeys
 * flips it in place, then flips it back before returning.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

public final class BlowfishEngine {

    public static void processBlock(int value1, int value2, boolean forwards, int rounds,
                                    int[] pArray, int[][] sBoxes, int[] outputHalves) {
        // Reversing the P-array turns the encryption rounds into decryption rounds.
        if (!forwards) {
            reverseKeys(pArray);
        }

        int round = 0;
        while (round < rounds) {
            value1 ^= pArray[round];
            // Round function: the bytes of value1, from high to low, index S-boxes 0 to 3 and
            // combine as ((S0 + S1) ^ S2) + S3 with int wraparound, where >>> keeps the top-byte
            // index within 0..255.
            int mixedValue = value2
                    ^ ((sBoxes[0][value1 >>> 24] + sBoxes[1][value1 >>> 16 & 0xFF])
                    ^ sBoxes[2][value1 >>> 8 & 0xFF])
                    + sBoxes[3][value1 & 0xFF];
            value2 = value1;
            value1 = mixedValue;
            round++;
        }

        value1 ^= pArray[pArray.length - 2];
        value2 ^= pArray[pArray.length - 1];

        if (!forwards) {
            reverseKeys(pArray);
        }

        outputHalves[0] = value2;
        outputHalves[1] = value1;
    }

    private static void reverseKeys(int[] array) {
        int left = 0;
        while (left < array.length / 2) {
            int temp = array[left];
            array[left] = array[array.length - left - 1];
            array[array.length - left - 1] = temp;
            left++;
        }
    }
}
