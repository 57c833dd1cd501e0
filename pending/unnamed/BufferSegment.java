/*
 * Segments hold the bytes data[pos..limit) of an array and link into a circular doubly linked ring
 * through next and prev. The no-argument constructor gives an owning segment over a fresh
 * 8192-byte array. shareCopy returns a second, non-owning segment over the same array and marks
 * both as shared. moveBytesFrom consumes bytes from this segment's front and appends them to
 * another owning segment, compacting that segment first when its tail lacks room. unlink and
 * insertAfter take segments out of a ring and splice them into one.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class BufferSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    /**
     * Set once another segment can reach this array; moveBytesFrom then refuses to slide this
     * segment's live bytes down to index 0.
     */
    public boolean shared;
    /**
     * True only for the no-argument constructor, and only an owning segment may receive bytes in
     * moveBytesFrom.
     */
    public final boolean owner;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment() {
        data = new byte[8192];
        owner = true;
        shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
        int seed = StringDecoder.seed();
        String label;
        if ((seed << 1) % seed == 0) {
            label = "x|j~";
        } else {
            label = ClientStreamTracer$1.equals("524):0$9<4 =%%", 4);
        }
        StringDecoder.decodeXor(60, label);
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * Returns the next node, or null when next is this node, meaning the ring held only this
     * segment. next and prev must both be set, and both are cleared afterwards.
     */
    public final BufferSegment unlink() {
        BufferSegment result;
        BufferSegment segment = this.next;
        if (segment != this) {
            result = segment;
        } else {
            result = null;
        }

        segment = this.prev;
        segment.next = this.next;
        segment = this.next;
        segment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Places segment between this and this.next, so this.next must already be set, as it is in a
     * ring of one where next and prev point to this.
     */
    public final void insertAfter(BufferSegment segment) {
        int seed = ClientStreamTracer$1.equals();
        String label;
        if (seed * 5 % seed == 0) {
            label = "ynk`kad";
        } else {
            label = StringDecoder.decodeXor(86, "g`jwhnrlmjnsrq");
        }
        ClientStreamTracer$1.equals(label, 10);
        segment.prev = this;
        segment.next = this.next;
        BufferSegment next = this.next;
        next.prev = segment;
        this.next = segment;
    }

    public final BufferSegment shareCopy() {
        // Once the copy exists, both segments see the same bytes, so neither may compact the array
        // in place.
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true);
    }

    public final void moveBytesFrom(BufferSegment source, int byteCount) {
        int seed = StringDecoder.seed();
        String label;
        if ((seed << 2) % seed == 0) {
            label = "f\u007fys";
        } else {
            label = ClientStreamTracer$1.equals(" +!:$ /6+./2/.)", 17);
        }
        StringDecoder.decodeXor(-107, label);
        byte[] sourceData = source.data;
        int sizeCheck;
        if (source.owner) {
            sizeCheck = source.limit + byteCount;
            int maxSize = 8192;

            if (sizeCheck > maxSize) {
                if (source.shared) {
                    ThrowingAdapter.throwEmptyArgument();
                    return;
                }

                // Example: pos 3000, limit 8000 and byteCount 1000 give 9000, which is above 8192.
                // 9000 minus 3000 is 6000, so the 5000 live bytes move to index 0 and limit
                // becomes 5000 before the new bytes land.
                sizeCheck -= source.pos;
                if (sizeCheck > maxSize) {
                    ThrowingAdapter.throwEmptyArgument();
                    return;
                }

                ArrayUtils.copyRange(0, source.pos, source.limit, sourceData, sourceData);
                source.limit -= source.pos;
                source.pos = 0;
            }

            ArrayUtils.copyRange(source.limit, this.pos, this.pos + byteCount, this.data, sourceData);
            // The receiving segment grows at its limit while this segment's pos advances by the
            // same count, so the bytes leave this segment's front.
            source.limit += byteCount;
            this.pos += byteCount;
        } else {
            int errorSeed = StringDecoder.seed();
            String message;
            if ((errorSeed << 2) % errorSeed != 0) {
                message = StringDecoder.decodeXor(40, "@ffr -hnyc>3u{r7opi~<tm?3)'x");
            } else {
                message = ",*)?g'>$.>m-.>q%!=!3";
            }
            ThrowHelper.illegalState(StringDecoder.decodeXor(451, message));
        }
    }
}
