/*
 * Encrypts or decrypts one 64-bit block, held as two ints, through a Feistel loop. Each round XORs
 * the left half with a key entry, mixes the result through four byte-indexed tables and swaps the
 * halves. Decryption reuses the same loop by reversing keyTable in place and then restoring it.
 * During a decrypt call the caller's array is temporarily reordered, so it must not be shared with
 * a concurrent call.
 */
package com.ironsource.adqualitysdk.sdk.unity.crypto;

// Blowfish 算法的核心（加密或解密一个块）
public class BlowfishCore {

    // 加密或解密 64 位块（由两个 32 位整数表示）
    public static void cryptBlock(int left, int right, boolean forwards, int rounds, int[] keyTable,
                                    int[][] roundTable, int[] result) {
        boolean reversed = false; // 标记是否反转了密钥表

        if (!forwards) {
            reversed = true; // 标记反转
            reverseInPlace(keyTable); // 反转密钥表
        }

        // 处理每一轮
        for (int i = 0; i < rounds; i++) {
            int temp = left ^ keyTable[i]; // 计算中间值
            left = right ^ roundFunction(temp, roundTable); // 更新左右值
            right = temp; // 更新右值
        }

        // 用密钥表最后两项异或输出
        int finalLeft = left ^ keyTable[keyTable.length - 2]; // 左值与倒数第二项异或
        int finalRight = right ^ keyTable[keyTable.length - 1]; // 右值与最后一项异或
        left = finalLeft; // 更新左值
        right = finalRight; // 更新右值

        if (reversed) reverseInPlace(keyTable); // 恢复密钥表顺序

        // The halves are stored swapped, which undoes the swap done by the last loop round.
        result[0] = right; // 存储结果
        result[1] = left; // 存储结果
    }

    // 就地反转数组
    private static void reverseInPlace(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int temp = array[i]; // 临时存储
            array[i] = array[array.length - i - 1]; // 交换元素
            array[array.length - i - 1] = temp; // 交换元素
        }
    }

    // 计算轮函数
    private static int roundFunction(int input, int[][] roundTable) {
        // The unsigned shifts with & 255 pick the four bytes from high to low, and the int
        // additions wrap modulo 2^32.
        int sum = roundTable[0][input >>> 24 & 255] + roundTable[1][input >>> 16 & 255];
        return (sum ^ roundTable[2][input >>> 8 & 255]) + roundTable[3][input & 255];
    }
}
