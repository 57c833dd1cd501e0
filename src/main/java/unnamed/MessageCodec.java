/*
 * Encodes and decodes method calls and result envelopes on top of a standard message codec. A call
 * is two values: a name string, then the arguments. A result envelope starts with one byte: 0 for
 * success, followed by one value, or 1 for an error, followed by code, message and details. Each
 * encoder writes into a growable byte stream, then copies exactly its size into a new direct
 * buffer. The decoders switch the buffer to native byte order and reject leftover bytes.
 */
package unnamed;

import android.util.Log;

import io.flutter.plugin.common.StandardMessageCodec;

import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MessageCodec implements MessageCodec3 {

    /**
     * A shared instance backed by the standard codec singleton.
     */
    public static final MessageCodec DEFAULT = new MessageCodec(StandardMessageCodec.INSTANCE);
    public final StandardMessageCodec codec;

    public MessageCodec(StandardMessageCodec codec) {
        super();
        this.codec = codec;
    }

    @Override
    public final TaggedHolder decodeMessage(ByteBuffer buffer) {
        // Set before any read, so multi-byte values are read in the platform's native order.
        buffer.order(ByteOrder.nativeOrder());
        Object tag = this.codec.readValue(buffer);
        Object value = this.codec.readValue(buffer);
        // Accepted only when the first value is a String and the two values used up the whole
        // buffer; a non-string name or trailing bytes ends in IllegalArgumentException.
        if (tag instanceof String && !buffer.hasRemaining()) {
            return new TaggedHolder((byte) 19, (String) tag, value, false);
        }
        String message = StringDecoder.decode(-127, "Lgwljb'khfg,na}bdbgqq");
        throw new IllegalArgumentException(message);
    }

    @Override
    public final ByteBuffer encodeMessage(TaggedHolder holder) {
        ExposedByteArrayOutputStream stream = new ExposedByteArrayOutputStream();
        // The cast throws ClassCastException when the holder's first value is not a String.
        this.codec.writeValue(stream, (String) holder.first);
        this.codec.writeValue(stream, holder.second);
        // The buffer is sized to the bytes written, so 12 bytes written gives a 12-byte buffer,
        // and only the first size() bytes of the exposed array are copied.
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.getBuffer(), 0, stream.size());
        return buffer;
    }

    @Override
    public final ByteBuffer encodeError(String code, String message, String details) {
        try {
            ExposedByteArrayOutputStream stream = new ExposedByteArrayOutputStream();
            // A leading 1 marks an error envelope for decodeValue.
            stream.write(1);
            this.codec.writeValue(stream, code);
            this.codec.writeValue(stream, message);
            this.codec.writeValue(stream, null);
            this.codec.writeValue(stream, details);
            ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
            buffer.put(stream.getBuffer(), 0, stream.size());
            return buffer;
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged through rethrow, without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ByteBuffer encodeSuccess(Object result) {
        try {
            ExposedByteArrayOutputStream stream = new ExposedByteArrayOutputStream();
            // A leading 0 marks success; decodeValue returns the single value that follows.
            stream.write(0);
            this.codec.writeValue(stream, result);
            ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
            buffer.put(stream.getBuffer(), 0, stream.size());
            return buffer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ByteBuffer encodeEvent(String code, String message, Object details) {
        try {
            ExposedByteArrayOutputStream stream = new ExposedByteArrayOutputStream();
            stream.write(1);
            this.codec.writeValue(stream, code);
            this.codec.writeValue(stream, message);
            // A throwable given as details is turned into its stack trace string, so it is written
            // as a plain string value.
            if (details instanceof Throwable) {
                this.codec.writeValue(stream, Log.getStackTraceString((Throwable) details));
            } else {
                this.codec.writeValue(stream, details);
            }
            ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
            buffer.put(stream.getBuffer(), 0, stream.size());
            return buffer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object decodeValue(ByteBuffer buffer) {
        buffer.order(ByteOrder.nativeOrder());
        // The first byte selects the envelope. For example, flag 0 followed by the value 42 and
        // nothing else returns 42, while any flag other than 0 or 1 skips both cases and reaches
        // the IllegalArgumentException.
        byte flag = buffer.get();
        switch (flag) {
            case 0: {
                Object result = this.codec.readValue(buffer);
                if (!buffer.hasRemaining()) {
                    return result;
                }
            }
            // falls through: a success envelope with trailing bytes is read as an error envelope
            case 1: {
                Object code = this.codec.readValue(buffer);
                Object message = this.codec.readValue(buffer);
                Object details = this.codec.readValue(buffer);
                // A string code, a null or string message and no trailing bytes raise
                // TaggedException2 carrying the details; anything else falls out to the
                // IllegalArgumentException below.
                if (code instanceof String
                        && (message == null || message instanceof String)
                        && !buffer.hasRemaining()) {
                    throw new TaggedException2((String) code, (String) message, details);
                }
            }
        }
        String text = ClientStreamTracer$1.equals("Akpbdfzn,na}bdbgqq", 4);
        throw new IllegalArgumentException(text);
    }

    // rethrows any throwable unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without being declared, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
