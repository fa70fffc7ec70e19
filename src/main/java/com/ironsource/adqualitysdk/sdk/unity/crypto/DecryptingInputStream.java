/*
 * Wraps a stream and decrypts it in 16-byte blocks using a four-word, table-driven round cipher.
 * The key schedule comes from CipherTables.expandKey, and inverses of the caller's encoding tables
 * choose which state word feeds each table lookup. fillBuffer is the only place that reads the
 * underlying stream. It reads one byte ahead so it can detect the last block, whose final byte
 * gives the number of trailing bytes to drop. Every read method serves bytes from outputBlock
 * between outputPosition and bufferLimit.
 */
package com.ironsource.adqualitysdk.sdk.unity.crypto;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// 用于解密输入流的类
public class DecryptingInputStream extends FilterInputStream {
    /**
     * These static tables are shared by all instances: sbox is used only in the final round, and
     * roundTable0 to roundTable3 in the middle rounds.
     */
    private static final byte[] sbox = CipherTables.sbox; // S盒数据
    private static final int[] roundTable0 = CipherTables.roundTable0; // 轮查找表 0
    private static final int[] roundTable1 = CipherTables.roundTable1; // 轮查找表 1
    private static final int[] roundTable2 = CipherTables.roundTable2; // 轮查找表 2
    private static final int[] roundTable3 = CipherTables.roundTable3; // 轮查找表 3

    /**
     * decryptBlock runs rounds - 1 table rounds plus a final sbox round, reading 4 * (rounds + 1)
     * schedule words; for example, rounds of 10 reads 44 words.
     */
    private final int rounds; //轮数
    private final int[] keySchedule; //密钥调度表
    /**
     * decryptBlock uses the first four tables and entries 0..3 of each as indexes into state, so
     * those entries must lie in 0..3.
     */
    private final byte[][] inverseTables; // 逆置换表
    /**
     * The state and the block buffers are reused for every block, so one instance must be read by
     * only one thread at a time.
     */
    private final int[] state = new int[4];
    private final byte[] inputBlock = new byte[16];
    private final byte[] outputBlock = new byte[16];
    private final int resetInterval; // 重置间隔
    private final int maxBlockIndex; // 最大块索引
    private int blockIndex = 1; // 当前块索引
    /**
     * Integer.MAX_VALUE is a sentinel meaning no lookahead byte has been read yet.
     */
    private int nextByte = Integer.MAX_VALUE; // 下一个字节
    /**
     * Starting at 16 marks the buffer as used up, so the first read pulls a block.
     */
    private int outputPosition = 16; // 输出位置
    private int bufferLimit = 16; // 缓冲区限制

    // 构造函数
    public DecryptingInputStream(InputStream baseStream, int rounds, byte[] key,
            byte[][] encodingTables, int resetInterval, int maxBlocks) {
        // The 4096-byte buffer keeps the one-byte lookahead reads from hitting the source stream
        // directly.
        super(new BufferedInputStream(baseStream, 4096)); // 使用缓冲输入流
        this.rounds = rounds;
        this.keySchedule = CipherTables.expandKey(key, rounds); // 扩展密钥
        this.inverseTables = buildInverseTables(encodingTables); // 构建逆表
        this.resetInterval = resetInterval;
        this.maxBlockIndex = maxBlocks;
    }

    // 简化构造函数
    public DecryptingInputStream(InputStream baseStream, int rounds, byte[] key,
            byte[][] encodingTables) {
        // The two defaults are equal, so fillBuffer decrypts every block.
        this(baseStream, rounds, key, encodingTables, 100, 100); // 默认重置间隔和最大块数
    }

    // 读取一个字节
    @Override
    public int read() throws IOException {
        this.fillBuffer(); // 填充缓冲区
        return this.outputPosition >= this.bufferLimit ? -1 : this.outputBlock[this.outputPosition++] & 255;
    }

    // 读取字节数组
    @Override
    public int read(byte[] output) throws IOException {
        return this.read(output, 0, output.length);
    }

    // 读取指定长度的字节
    @Override
    public int read(byte[] output, int start, int length) throws IOException {
        int end = start + length;

        for (int i = start; i < end; i++) {
            this.fillBuffer();
            // length - (end - i) equals i - start; for example, start 0 and length 10 stopping at
            // i = 4 returns 4. A length of 0 returns 0 without reading.
            if (this.outputPosition >= this.bufferLimit) return i == start ? -1 : length - (end - i); // 无数据返回 -1，否则返回读取的字节数
            output[i] = this.outputBlock[this.outputPosition++]; // 读取字节
        }

        return length; // 返回读取的字节数
    }

    // 跳过指定字节数
    @Override
    public long skip(long n) throws IOException {
        long skipped;
        // Skipping reads byte by byte, so skipped bytes are still decrypted and the block counter
        // still advances.
        for (skipped = 0L; skipped < n && this.read() != -1; skipped++); // 读取字节
        return skipped; // 返回跳过的字节数
    }

    // 检查可用字节数
    @Override
    public int available() throws IOException {
        // This call may block while it reads the next block, and it counts only the bytes left in
        // the current block.
        this.fillBuffer();
        return this.bufferLimit - this.outputPosition; // 返回可用字节数
    }

    // 关闭输入流
    @Override
    public void close() throws IOException {
        super.close();
    }

    // 不支持标记，空操作
    @Override
    public synchronized void mark(int readLimit) {}

    // 重置流（空操作）
    @Override
    public synchronized void reset() throws IOException {
        // 重置未实现
    }

    // 检查是否支持标记
    @Override
    public boolean markSupported() {
        return false; // 不支持标记
    }

    // 构建逆表
    private byte[][] buildInverseTables(byte[][] forwardTables) {
        // Builds inverse[i][forward[i][j]] = j; for example, forward {2,0,1,3} gives inverse
        // {1,2,0,3}. Each forward table must be a permutation of 0..length-1, since a negative
        // byte value throws.
        byte[][] inverseTables = new byte[forwardTables.length][];

        for(int i = 0; i < forwardTables.length; ++i) {
            inverseTables[i] = new byte[forwardTables[i].length]; // 初始化逆表
            for(int j = 0; j < forwardTables[i].length; ++j)
                inverseTables[i][forwardTables[i][j]] = (byte)j; // 填充逆表
        }
        return inverseTables; // 返回逆表
    }

    // 填充缓冲区
    private int fillBuffer() throws IOException {
        // Only the first call reaches the source here; after that, the lookahead is refilled after
        // each block.
        if (this.nextByte == Integer.MAX_VALUE) this.nextByte = this.in.read(); // 读取下一个字节

        // A new block is read only once every byte of the current one has been served.
        if (this.outputPosition == 16) {
            this.inputBlock[0] = (byte)this.nextByte;

            // An empty source stream, or reaching a block boundary after the source has ended,
            // throws here instead of reporting end of stream.
            if (this.nextByte < 0) throw new IllegalStateException("unexpected block size"); // 检查块大小

            int bytesRead = 1;

            // Loops because a single read may return fewer bytes than asked for.
            while(true) {
                int count = this.in.read(this.inputBlock, bytesRead, 16 - bytesRead);
                if (count <= 0) break;

                bytesRead += count;
                if (bytesRead >= 16) break;
            }

            if (bytesRead < 16) {
                throw new IllegalStateException("unexpected block size"); // 检查块大小
            } else {
                // When the two settings differ, blocks 1..resetInterval of each cycle are
                // decrypted and the rest are copied raw. For example, resetInterval 2 with
                // maxBlocks 4 decrypts blocks 1 and 2, copies 3 and 4, and then the cycle repeats.
                if (this.resetInterval == this.maxBlockIndex) {
                    this.decryptBlock(this.inputBlock, 0, this.outputBlock, 0); // 解密块
                } else if (this.blockIndex <= this.resetInterval) {
                    this.decryptBlock(this.inputBlock, 0, this.outputBlock, 0); // 解密块
                } else {
                    System.arraycopy(this.inputBlock, 0, this.outputBlock, 0, this.inputBlock.length); // 复制输入块到输出块
                }

                this.advanceBlockIndex(); // 更新块索引
                // This lookahead is what shows whether the block just read is the last one.
                this.nextByte = this.in.read(); // 读取下一个字节
                this.outputPosition = 0; // 重置输出位置
                if (this.nextByte < 0) {
                    // In the last block, the final byte counts the trailing bytes to drop; for
                    // example, a value of 5 gives a limit of 11. A value above 16 makes the limit
                    // negative, so reads report end of stream at once.
                    this.bufferLimit = 16 - (this.outputBlock[15] & 255); // 更新缓冲区限制
                } else {
                    this.bufferLimit = 16; // 保持缓冲区限制
                }
            }
        }

        return this.bufferLimit; // 返回缓冲区限制
    }

    // 解密块
    private void decryptBlock(byte[] src, int srcOff, byte[] dest, int destOff) {
        // Packs each group of four bytes big-endian into a word and XORs it with schedule words 0
        // to 3.
        int[] state = this.state;
        int offset = srcOff;
        int i = srcOff + 1;
        int word = src[offset] << 24;
        int pos = i + 1;
        word |= (src[i] & 255) << 16;
        i = pos + 1;
        word |= (src[pos] & 255) << 8;
        pos = i + 1;
        word |= src[i] & 255;
        state[0] = word ^ this.keySchedule[0]; // 与轮密钥异或

        offset = pos + 1;
        word = src[pos] << 24;
        pos = offset + 1;
        word |= (src[offset] & 255) << 16;
        offset = pos + 1;
        word |= (src[pos] & 255) << 8;
        pos = offset + 1;
        word |= src[offset] & 255;
        state[1] = word ^ this.keySchedule[1]; // 与轮密钥异或

        offset = pos + 1;
        word = src[pos] << 24;
        pos = offset + 1;
        word |= (src[offset] & 255) << 16;
        i = pos + 1;
        word |= (src[pos] & 255) << 8;
        pos = i + 1;
        word |= src[i] & 255;
        state[2] = word ^ this.keySchedule[2]; // 与轮密钥异或

        i = pos + 1;
        word = src[pos] << 24;
        pos = i + 1;
        word |= (src[i] & 255) << 16;
        i = pos + 1;
        word |= (src[pos] & 255) << 8;
        pos = i + 1;
        word |= src[i] & 255;
        state[3] = word ^ this.keySchedule[3]; // 与轮密钥异或

        int keyIndex = 4;

        // All four new words are computed from the old state before any is stored, so a round
        // never reads a partly updated state. Each round uses the next four schedule words.
        for(int round = 1; round < this.rounds; ++round) {
            int[] t0 = roundTable0;
            int[] t1 = roundTable1;
            int[] t2 = roundTable2;
            int[] t3 = roundTable3;
            byte[][] table = this.inverseTables;
            byte[] p0 = table[0];
            byte[] p1 = table[1];
            byte[] p2 = table[2];
            byte[] p3 = table[3];
            // The unsigned shift by 24 already leaves 0..255, so the first lookup needs no mask.
            int i0 = (t0[state[p0[0]] >>> 24] ^ t1[state[p1[0]] >>> 16 & 255] ^ t2[state[p2[0]] >>> 8 & 255] ^ t3[state[p3[0]] & 255]) ^ this.keySchedule[keyIndex];
            int i1 = (t0[state[p0[1]] >>> 24] ^ t1[state[p1[1]] >>> 16 & 255] ^ t2[state[p2[1]] >>> 8 & 255] ^ t3[state[p3[1]] & 255]) ^ this.keySchedule[keyIndex + 1];
            int i2 = (t0[state[p0[2]] >>> 24] ^ t1[state[p1[2]] >>> 16 & 255] ^ t2[state[p2[2]] >>> 8 & 255] ^ t3[state[p3[2]] & 255]) ^ this.keySchedule[keyIndex + 2];
            int i3 = (t0[state[p0[3]] >>> 24] ^ t1[state[p1[3]] >>> 16 & 255] ^ t2[state[p2[3]] >>> 8 & 255] ^ t3[state[p3[3]] & 255]) ^ this.keySchedule[keyIndex + 3];
            this.state[0] = i0; // 更新状态
            this.state[1] = i1; // 更新状态
            this.state[2] = i2; // 更新状态
            this.state[3] = i3; // 更新状态
            keyIndex += 4;
        }

        // The final round substitutes each selected byte through sbox, XORs it with the matching
        // byte of schedule words 4*rounds to 4*rounds+3, and writes the results big-endian into
        // dest.
        int key = this.keySchedule[keyIndex];
        offset = destOff + 1;
        byte[] sboxTable = sbox;
        byte[][] tables = this.inverseTables;
        byte[] p0 = tables[0];
        byte[] p1 = tables[1];
        byte[] p2 = tables[2];
        byte[] p3 = tables[3];
        dest[destOff] = (byte)(sboxTable[state[p0[0]] >>> 24] ^ key >>> 24); // 解密
        i = offset + 1;
        dest[offset] = (byte)(sboxTable[state[p1[0]] >>> 16 & 255] ^ key >>> 16); // 解密
        offset = i + 1;
        dest[i] = (byte)(sboxTable[state[p2[0]] >>> 8 & 255] ^ key >>> 8); // 解密
        i = offset + 1;
        dest[offset] = (byte)(key ^ sboxTable[state[p3[0]] & 255]); // 解密
        key = this.keySchedule[keyIndex + 1];
        offset = i + 1;
        dest[i] = (byte)(sboxTable[state[p0[1]] >>> 24] ^ key >>> 24); // 解密
        i = offset + 1;
        dest[offset] = (byte)(sboxTable[state[p1[1]] >>> 16 & 255] ^ key >>> 16); // 解密
        offset = i + 1;
        dest[i] = (byte)(sboxTable[state[p2[1]] >>> 8 & 255] ^ key >>> 8); // 解密
        i = offset + 1;
        dest[offset] = (byte)(key ^ sboxTable[state[p3[1]] & 255]); // 解密
        key = this.keySchedule[keyIndex + 2];
        offset = i + 1;
        dest[i] = (byte)(sboxTable[state[p0[2]] >>> 24] ^ key >>> 24); // 解密
        i = offset + 1;
        dest[offset] = (byte)(sboxTable[state[p1[2]] >>> 16 & 255] ^ key >>> 16); // 解密
        offset = i + 1;
        dest[i] = (byte)(sboxTable[state[p2[2]] >>> 8 & 255] ^ key >>> 8); // 解密
        i = offset + 1;
        dest[offset] = (byte)(key ^ sboxTable[state[p3[2]] & 255]); // 解密
        key = this.keySchedule[keyIndex + 3];
        offset = i + 1;
        dest[i] = (byte)(sboxTable[state[p0[3]] >>> 24] ^ key >>> 24); // 解密
        i = offset + 1;
        dest[offset] = (byte)(sboxTable[state[p1[3]] >>> 16 & 255] ^ key >>> 16); // 解密
        dest[i] = (byte)(sboxTable[state[p2[3]] >>> 8 & 255] ^ key >>> 8); // 解密
        dest[i + 1] = (byte)(key ^ sboxTable[state[p3[3]] & 255]); // 解密
    }

    // 更新块索引
    private void advanceBlockIndex() {
        // Counts 1..maxBlockIndex and then wraps back to 1, which is the cycle that fillBuffer's
        // decrypt-or-copy choice relies on.
        if (this.blockIndex < this.maxBlockIndex) ++this.blockIndex; // 更新索引
        else this.blockIndex = 1; // 重置索引
    }
}
