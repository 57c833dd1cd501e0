/*
 * Decompresses a gzip stream pulled from another source and hands the inflated bytes to callers of
 * read. Each read call advances a state machine kept in section: 0 parses and verifies the header,
 * 1 lets the InflaterSource inflate body bytes into the caller's buffer while updateCrc folds them
 * into crc, 2 checks the trailer against crc and the inflater's byte count, and 3 ends the stream.
 * Header, body and trailer all come from one RealBufferedSource that this class and the
 * InflaterSource share, so bytes skipped during header parsing never reach the inflater.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Inflater;

public final class GzipSource implements Source {
    /**
     * Running CRC32; it covers the header while the header checksum is checked, then is reset so
     * it covers only the inflated body.
     */
    public final CRC32 crc;
    public final Inflater inflater;
    public final InflaterSource inflaterSource;
    /**
     * Parse state: 0 header, 1 body, 2 trailer, 3 finished; only read changes it, and it only
     * moves forward.
     */
    public byte section;
    public final RealBufferedSource source;

    public GzipSource(Source source) {
        int equals = ClientStreamTracer$1.equals();
        String s = (equals * 5) % equals != 0 ? StringDecoder.decodeXor(76, "") : "";
        ClientStreamTracer$1.equals(s, 665);
        this.section = (byte) 0;
        source.getClass();
        // Header parsing here and the InflaterSource both read through this one buffered wrapper,
        // so they share a single position in the stream.
        this.source = new RealBufferedSource(source);
        // true selects raw deflate data with no zlib wrapper, because the gzip header and trailer
        // are parsed by this class instead.
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        this.inflaterSource = new InflaterSource(this.source, inflater);
        this.crc = new CRC32();
    }

    /**
     * Throws an IOException when the two values differ; the message is str followed by the second
     * value and then the first, each in hex padded to eight characters. Callers pass the expected
     * or stored value first and the computed one second.
     */
    public static void checkEqual(String str, int i, int i2) throws IOException {
        if (i2 != i) {
            StringBuilder builder = TextFormatter.newBuilder(str);
            int seed = StringDecoder.nextSeed();
            String s1 = (seed * 5) % seed == 0 ? "" : StringDecoder.decodeXor(76, "");
            StringBuilder builder1 = builder.append(StringDecoder.decodeXor(48, s1)).append(StringMatcher.padStart(8, CollectionUtils.toHexString(i2)));
            int seed1 = StringDecoder.nextSeed();
            String s2 = (seed1 * 3) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 2);
            throw new IOException(builder1.append(StringDecoder.decodeXor(162, s2)).append(StringMatcher.padStart(8, CollectionUtils.toHexString(i))).toString());
        }
    }

    /**
     * Adds j2 bytes of the buffer, starting j bytes past its head, to crc by walking the segment
     * chain. Example with full 8192-byte segments, j = 10000 and j2 = 500: the first loop skips
     * one segment and leaves an offset of 1808, then the second loop feeds bytes 1808 to 2307 of
     * the next segment.
     */
    public final void updateCrc(Buffer2 buffer2, long j, long j2) {
        BufferSegment bufferSegment = buffer2.head;
        bufferSegment.getClass();
        long j3 = j;
        // Skip the segments that lie entirely before the offset.
        while (j3 >= bufferSegment.limit - bufferSegment.pos) {
            j3 -= bufferSegment.limit - bufferSegment.pos;
            bufferSegment = bufferSegment.next;
            bufferSegment.getClass();
        }
        // After the first chunk the offset is zero, so each later segment is read from its pos
        // onwards.
        while (j2 > 0) {
            int i = (int) (bufferSegment.pos + j3);
            int min = (int) Math.min(bufferSegment.limit - i, j2);
            this.crc.update(bufferSegment.data, i, min);
            j2 -= min;
            bufferSegment = bufferSegment.next;
            bufferSegment.getClass();
            j3 = 0;
        }
    }

    @Override
    public final void close() throws IOException {
        this.inflaterSource.close();
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        try {
            RealBufferedSource realBufferedSource = this.source;
            Buffer2 buffer22 = realBufferedSource.buffer;
            int equals = ClientStreamTracer$1.equals();
            String s = (equals * 3) % equals == 0 ? "" : ClientStreamTracer$1.equals("", 101);
            ClientStreamTracer$1.equals(s, 105);
            if (j < 0) {
                StringBuilder builder = new StringBuilder();
                int equals1 = ClientStreamTracer$1.equals();
                String s1 = (equals1 << 1) % equals1 != 0 ? StringDecoder.decodeXor(18, "") : "";
                ErrorMessages.report(builder, ClientStreamTracer$1.equals(s1, 343), j);
                return 0L;
            }
            // A zero-byte request returns 0 without changing the state, so no header is read yet.
            if (j == 0) {
                return 0L;
            }
            byte section = this.section;
            if (section == 0) {
                // Header: magic, method and flags, then the optional fields selected by the flag byte.
                realBufferedSource.require(10L);
                byte h = buffer22.getByte(3L);
                // Bit 1 asks for a header checksum, so each header part is fed into crc before it
                // is skipped; offset 0 works because the buffer head is always the next unconsumed
                // header byte.
                boolean r02 = ((h >> 1) & 1) == 1;
                if (r02) {
                    updateCrc(buffer22, 0L, 10L);
                }
                short readShort = realBufferedSource.readShort();
                int equals2 = ClientStreamTracer$1.equals();
                String s2 = (equals2 * 3) % equals2 == 0 ? "" : StringDecoder.decodeXor(36, "");
                // The first two bytes, read big-endian, must equal 8075.
                checkEqual(ClientStreamTracer$1.equals(s2, 1681), 8075, readShort);
                // Skips the remaining eight fixed bytes, whose values are not checked here.
                realBufferedSource.skip(8L);
                // Bit 2 marks an extra field preceded by a two-byte length.
                if (((h >> 2) & 1) == 1) {
                    realBufferedSource.require(2L);
                    if (r02) {
                        updateCrc(buffer22, 0L, 2L);
                    }
                    short readShort2 = buffer22.readShort();
                    // The length is stored little-endian, so the big-endian short is byte-swapped
                    // and masked to 0..65535; bytes 05 00 read as 0x0500 and become 5.
                    long j2 = (short) (((65280 & readShort2) >>> 8) | ((readShort2 & 255) << 8)) & 65535;
                    realBufferedSource.require(j2);
                    if (r02) {
                        updateCrc(buffer22, 0L, j2);
                    }
                    realBufferedSource.skip(j2);
                }
                // Bits 3 and 4 each mark a zero-terminated field; the terminator is included in
                // the CRC and skipped, and a missing terminator ends in EOFException.
                if (((h >> 3) & 1) == 1) {
                    long a = realBufferedSource.indexOf((byte) 0, 0L, Long.MAX_VALUE);
                    if (a == -1) {
                        throw new EOFException();
                    }
                    if (r02) {
                        updateCrc(buffer22, 0L, 1 + a);
                    }
                    realBufferedSource.skip(a + 1);
                }
                if (((h >> 4) & 1) == 1) {
                    long a2 = realBufferedSource.indexOf((byte) 0, 0L, Long.MAX_VALUE);
                    if (a2 == -1) {
                        throw new EOFException();
                    }
                    if (r02) {
                        updateCrc(buffer22, 0L, 1 + a2);
                    }
                    realBufferedSource.skip(1 + a2);
                }
                if (r02) {
                    int equals3 = ClientStreamTracer$1.equals();
                    String decodeXor = (equals3 * 3) % equals3 == 0 ? "" : StringDecoder.decodeXor(71, "");
                    String message = ClientStreamTracer$1.equals(decodeXor, -72);
                    realBufferedSource.require(2L);
                    short readShort3 = buffer22.readShort();
                    // Only the low 16 bits of crc are compared with the stored little-endian
                    // value; the reset then makes the trailer CRC cover the body alone.
                    checkEqual(message, (short) (((65280 & readShort3) >>> 8) | ((readShort3 & 255) << 8)), (short) this.crc.getValue());
                    this.crc.reset();
                }
                this.section = (byte) 1;
                section = 1;
            }
            if (section == 1) {
                // Inflated bytes are appended after the caller's existing data, so the size before
                // reading is the offset where updateCrc must start.
                long j3 = buffer2.size;
                long read = this.inflaterSource.read(buffer2, j);
                if (read != -1) {
                    updateCrc(buffer2, j3, read);
                    return read;
                }
                // -1 from the inflater means the body has ended; control falls through to the
                // trailer check within the same call.
                this.section = (byte) 2;
                section = 2;
            }
            // In section 3 the stream is already finished, so every further read returns -1.
            if (section != 2) {
                return -1L;
            }
            // Trailer: CRC32 and size of the uncompressed data.
            int equals4 = ClientStreamTracer$1.equals();
            String s3 = (equals4 * 5) % equals4 == 0 ? "" : ClientStreamTracer$1.equals("", 96);
            // Both trailer ints are little-endian: the body CRC, then the inflated size, which is
            // compared with getBytesWritten cut to 32 bits, so sizes past 4 GiB compare modulo
            // 2^32.
            checkEqual(ClientStreamTracer$1.equals(s3, 115), realBufferedSource.readIntLe(), (int) this.crc.getValue());
            int equals5 = ClientStreamTracer$1.equals();
            String s4 = (equals5 << 1) % equals5 != 0 ? ClientStreamTracer$1.equals("", 35) : "";
            checkEqual(ClientStreamTracer$1.equals(s4, 52), realBufferedSource.readIntLe(), (int) this.inflater.getBytesWritten());
            this.section = (byte) 3;
            // Any bytes left after the trailer lead to an IOException instead of being ignored.
            if (realBufferedSource.exhausted()) {
                return -1L;
            }
            int equals6 = ClientStreamTracer$1.equals();
            String s5 = (equals6 << 2) % equals6 == 0 ? "" : StringDecoder.decodeXor(42, "");
            throw new IOException(ClientStreamTracer$1.equals(s5, 107));
        } catch (Throwable throwable) {
            // Rethrowing through sneakyThrow lets the IOExceptions above leave read, which
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Timeout timeout() {
        // The timeout comes from the source given to the constructor, reached through the buffered
        // wrapper.
        return this.source.source.timeout();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
