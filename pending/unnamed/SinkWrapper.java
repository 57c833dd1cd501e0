/*
 * Adapts writes of a segmented Buffer2 to a byte sink in one of two modes chosen by index. With
 * index 1 it copies each buffer segment straight into an OutputStream, checking the SocketCloser
 * deadline before each copy and recycling the segments it empties. With index 0 it forwards to
 * another SinkWrapper in chunks of about 64 KiB, and runs every inner write, flush and close
 * between deadline enter and exit, so a call that runs past the deadline surfaces as the
 * deadline's timeout exception. The modes can stack, for instance an index-0 wrapper around an
 * index-1 wrapper.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;

public final class SinkWrapper implements ByteStream {
    /**
     * Mode switch read by every method: 0 means target is another SinkWrapper, any other value
     * means target is an OutputStream.
     */
    public final byte index;
    /**
     * Its type depends on index, and each method casts it to match.
     */
    public final Object target;
    /**
     * In mode 0 it brackets each inner call; in mode 1 it is only checked before each segment
     * copy; timeout() returns it in both modes.
     */
    public final SocketCloser deadline;

    /**
     * Builds the OutputStream mode.
     */
    public SinkWrapper(OutputStream outputStream, SocketCloser socketCloser) {
        this.index = 1;
        int key = StringDecoder.key();
        int flag = (key << 1) % key;
        StringDecoder.decode(129, flag != 0 ? ClientStreamTracer$1.equals("", 61) : "");
        int key2 = StringDecoder.key();
        int flag2 = key2 * 5 % key2;
        StringDecoder.decode(561, flag2 != 0 ? ClientStreamTracer$1.equals("", 113) : "");
        this.target = outputStream;
        this.deadline = socketCloser;
    }

    /**
     * Builds the forwarding mode around another SinkWrapper.
     */
    public SinkWrapper(SocketCloser socketCloser, SinkWrapper inner) {
        this.index = (byte) 0;
        this.deadline = socketCloser;
        this.target = inner;
    }

    @Override // unnamed.ByteStream
    public final void close() {
        try {
            switch (this.index) {
                case 0:
                    SinkWrapper inner = (SinkWrapper) this.target;
                    SocketCloser socketCloser = this.deadline;
                    // Enter must come before the inner call and be paired with an exit on every
                    // path, including failure.
                    socketCloser.enter();
                    try {
                        try {
                            // Lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            inner.close();
                            Unit unit = Unit.INSTANCE;
                        } catch (IOException e) {
                            // A true exit means the deadline passed during the call, so the
                            // IOException is wrapped as the cause of a timeout exception;
                            // otherwise it is rethrown unchanged.
                            if (socketCloser.exit()) {
                                throw socketCloser.timeoutException(e);
                            }
                            throw e;
                        }
                    } catch (Throwable th) {
                        socketCloser.exit();
                        throw th;
                    }
                    // Even when the inner call returns normally, a passed deadline still turns
                    // into a timeout exception, here with no cause.
                    if (socketCloser.exit()) {
                        throw socketCloser.timeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) this.target).close();
                    return;
            }
        } catch (Throwable t) {
            // ByteStream methods declare no checked exceptions, so IOException and others are
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override // unnamed.ByteStream
    public final void flush() {
        try {
            switch (this.index) {
                case 0:
                    SinkWrapper inner = (SinkWrapper) this.target;
                    SocketCloser socketCloser = this.deadline;
                    // Same enter, call, exit bracket as close, around the inner flush.
                    socketCloser.enter();
                    try {
                        try {
                            // Lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            inner.flush();
                            Unit unit = Unit.INSTANCE;
                        } catch (IOException e) {
                            if (socketCloser.exit()) {
                                throw socketCloser.timeoutException(e);
                            }
                            throw e;
                        }
                    } catch (Throwable th) {
                        socketCloser.exit();
                        throw th;
                    }
                    if (socketCloser.exit()) {
                        throw socketCloser.timeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) this.target).flush();
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override // unnamed.ByteStream
    public final IoTimeout timeout() {
        // Both modes return the same deadline object.
        switch (this.index) {
            case 0:
                return this.deadline;
            default:
                return this.deadline;
        }
    }

    @Override
    public final String toString() {
        // Renders a prefix, then the target's own string, then a closing parenthesis.
        switch (this.index) {
            case 0:
                StringBuilder sb = new StringBuilder();
                int key = StringDecoder.key();
                int flag = (key << 1) % key;
                sb.append(StringDecoder.decode(255, flag != 0 ? ClientStreamTracer$1.equals("", 93) : "")).append((SinkWrapper) this.target).append(')');
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder();
                int key2 = ClientStreamTracer$1.equals();
                int flag2 = key2 * 5 % key2;
                sb2.append(ClientStreamTracer$1.equals(flag2 != 0 ? ClientStreamTracer$1.equals("", 64) : "", 61)).append((OutputStream) this.target).append(')');
                return sb2.toString();
        }
    }

    @Override // unnamed.ByteStream
    public final void write(Buffer2 buffer2, long byteCount) {
        try {
            switch (this.index) {
                case 0:
                    int key = ClientStreamTracer$1.equals();
                    int flag = key * 3 % key;
                    ClientStreamTracer$1.equals(flag != 0 ? ClientStreamTracer$1.equals("", 121) : "", 2451);
                    buffer2.getClass();
                    long remaining = byteCount;
                    // Validates byteCount against the buffer's size from offset 0 before any bytes
                    // move.
                    CollectionUtils.checkOffsetAndCount(buffer2.size, 0L, remaining);
                    while (remaining > 0) {
                        // Head is read anew each pass because the inner write consumed the bytes
                        // of the previous chunk.
                        ByteSegment segment = buffer2.head;
                        segment.getClass();
                        // Collect at most 64 KiB of segments, capped at the bytes still to write
                        long toWrite = 0;
                        // Whole segments are summed until the total reaches 65536 or covers what
                        // remains. With 8192-byte segments and 100000 bytes left, eight segments
                        // give 65536; the next pass sums to 40960, which is at least the 34464
                        // left, so it sends 34464.
                        while (toWrite < 65536) {
                            toWrite += segment.limit - segment.pos;
                            if (toWrite < remaining) {
                                segment = segment.next;
                                // getClass on a null next segment throws NullPointerException, so
                                // the chain must hold the bytes counted as remaining.
                                segment.getClass();
                            } else {
                                toWrite = remaining;
                                break;
                            }
                        }
                        SinkWrapper inner = (SinkWrapper) this.target;
                        SocketCloser socketCloser = this.deadline;
                        socketCloser.enter();
                        try {
                            try {
                                // Lets the IOException handler below compile
                                if (false) {
                                    throw (IOException) null;
                                }
                                inner.write(buffer2, toWrite);
                                Unit unit = Unit.INSTANCE;
                            } catch (IOException e) {
                                if (socketCloser.exit()) {
                                    throw socketCloser.timeoutException(e);
                                }
                                throw e;
                            }
                        } catch (Throwable th) {
                            socketCloser.exit();
                            throw th;
                        }
                        if (socketCloser.exit()) {
                            throw socketCloser.timeoutException(null);
                        }
                        // Only after a successful, in-time inner write is the chunk taken off the
                        // count.
                        remaining -= toWrite;
                    }
                    return;
                default:
                    int key2 = ClientStreamTracer$1.equals();
                    int flag2 = key2 * 5 % key2;
                    ClientStreamTracer$1.equals(flag2 != 0 ? StringDecoder.decode(25, "") : "", 851);
                    buffer2.getClass();
                    CollectionUtils.checkOffsetAndCount(buffer2.size, 0L, byteCount);
                    long remaining2 = byteCount;
                    while (remaining2 > 0) {
                        // The deadline is checked before every copy, so a long write can stop
                        // between segments.
                        this.deadline.throwIfReached();
                        ByteSegment segment2 = buffer2.head;
                        // Copies no more than the unread bytes of the head segment; with 10 bytes
                        // left and a segment holding pos 0 to limit 8192, min is 10.
                        int min = (int) Math.min(remaining2, segment2.limit - segment2.pos);
                        ((OutputStream) this.target).write(segment2.data, segment2.pos, min);
                        // Position and both counters advance by the same amount, keeping buffer
                        // size equal to the unread bytes across segments.
                        int pos = segment2.pos + min;
                        segment2.pos = pos;
                        remaining2 -= min;
                        buffer2.size -= min;
                        // A fully read segment is unlinked, the next one becomes head, and the
                        // emptied one goes back to the recycler.
                        if (pos == segment2.limit) {
                            buffer2.head = segment2.pop();
                            SegmentRecycler.recycle(segment2);
                        }
                    }
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the method never
        // returns, and its RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
