/*
 * Converts between strings and ByteBuffers with one charset resolved at class load, shared through
 * INSTANCE for the MessageCodec2 interface. Null passes through as null in both directions.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class MessageStringCodec implements MessageCodec2 {

    public static final Charset charset;
    public static final MessageStringCodec INSTANCE;

    static {
        int seed = ClientStreamTracer$1.equals();
        String key = "";
        if ((seed << 2) % seed != 0) {
            key = ClientStreamTracer$1.equals("", 81);
        }
        // The charset name comes from ClientStreamTracer$1.equals; if the name is unknown, forName
        // throws and class initialization fails.
        charset = Charset.forName(
                ClientStreamTracer$1.equals(key, 531));
        INSTANCE = new MessageStringCodec();
    }

    public static String decodeBuffer(
            ByteBuffer buffer){
        if (buffer==null)
            return null;
        int size = buffer.remaining();
        byte[] bytes;
        int offset;
        // Array-backed buffers are read from the backing array and keep their position; other
        // buffers are copied out, which moves their position to the limit.
        if (buffer.hasArray()) {
            bytes = buffer.array();
            offset = buffer.arrayOffset();
        } else {
            bytes = new byte[size];
            buffer.get(bytes);
            offset = 0;
        }
        return new String(
                bytes,
                offset,
                size, charset
                );
    }

    public static ByteBuffer encodeString(
            String str){
        if (str==null)
            return null;
        byte[] bytes = str.getBytes(charset);
        // The buffer is returned as put leaves it, with position equal to the byte count; three
        // encoded bytes give position 3 and limit 3.
        return ByteBuffer.allocateDirect(bytes.length)
                .put(bytes);
    }

    @Override
    public final Object decodeMessage(
            ByteBuffer message){
        return decodeBuffer(message);
    }

    @Override
    public final ByteBuffer encodeMessage(
            Object message) {
        // A message that is not a String fails the cast with ClassCastException.
        return encodeString((String)message);
    }
}
