package unnamed;

import java.nio.channels.WritableByteChannel;

/** Output stream for bytes. */
public interface ByteSink extends DataSink, WritableByteChannel {

    /**
     * This pushes buffered bytes to the underlying destination.
     */
    @Override
    void flush();

    /**
     * Each write returns this sink, so calls can be chained.
     */
    ByteSink writeUtf8(String utf8);

    ByteSink write(byte[] source);

    /** Writes a byte to this sink. */
    ByteSink writeByte(int b);
    /**
     * The int argument is written as a short, so only its low 16 bits are kept.
     */
    ByteSink writeShort(int s);
    ByteSink writeInt(int i);
}
