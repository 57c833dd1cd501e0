package unnamed;

public final class BitBuffer {
    public final byte mode;

    public int[] words;
    public int size;

    public BitBuffer(byte mode) {
        this.mode = mode;
        // Mode 1 starts with ten words; every other mode starts empty with a single word.
        switch (mode) {
            case 1:
                this.words = new int[10];
                break;

            default:
                this.size = 0;
                this.words = new int[1];
                break;
        }
    }

    /**
     * Append a single bit to this {@code BitBuffer}.
     * @param bit {@code true} adds 1; {@code false} adds 0.
     */
    public final void appendBit(boolean bit) {
        this.ensureCapacity(this.size + 1);
        if (bit) {
            this.words[this.size >> 5] |= 1 << (this.size & 31);
        }
        ++this.size;
    }

    /**
     * Append any number of up to 32 bits to this {@code BitBuffer}.
     * @param value Holds {@code <numBits>} bits.
     * @param numBits Number of (meaningful) bits in {@code <value>}.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            Errors.fail("Num bits must be between 0 and 32");
            return;
        }
        
        this.ensureCapacity(size + numBits);

        for (; numBits > 0; --numBits) {
            this.appendBit(
                ((value >> (numBits - 1)) & 0x01) == 1
            );
        }
    }

    /**
     * Grows the word array so that it can hold at least {@code bitSize} bits.
     * @param bitSize Number of bits that must be allocatable after this
     *      call finishes.
     */
    public final void ensureCapacity(int bitSize) {
        int numAllocated = this.words.length << 5;
        if (bitSize <= numAllocated) {
            return;
        }

        int[] newWords = new int[(bitSize + 31) >> 5];
        System.arraycopy(this.words, 0, newWords, 0, this.words.length);
        this.words = newWords;
    }

    public final boolean getBit(int index) {
        int word = this.words[index >> 5];
        return (word & (1 << (index & 31))) != 0;
    }

    // Word 7 counts only when its flag bit (bit 7) is set in size.
    public final int getMarker() {
        return (this.size & 128) == 0 ? 0xFFFF : this.words[7];
    }

    // Stores a word and records its index as a flag bit in size.
    public final void setWord(int index, int data) {
        int listSize = this.words.length;
        if (index < 0 || index >= listSize) {
            return;
        }

        this.size |= 1 << index;
        this.words[index] = data;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder(this.size);
                for (int i = 0; i < this.size; i++) {
                    if ((i & 0x07) == 0) {
                        sb.append(' ');
                    }
                    // 'X' for 1s and '.' for 0s
                    sb.append(this.getBit(i) ? 'X' : '.');
                }
                return sb.toString();
        
            default:
                return super.toString();
        }
    }
}
