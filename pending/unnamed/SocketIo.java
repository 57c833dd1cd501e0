/*
 * Wraps a Socket's streams in sink and source objects that share one SocketCloser for that socket,
 * and checks whether an AssertionError's message marks a specific socket error. sink and source
 * follow the same steps: check the socket for null, create the closer, get the stream, wrap the
 * stream with the closer, then wrap that wrapper again with the same closer.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Logger;

public abstract class SocketIo {
    /**
     * Created once when the class loads, under a name produced by StringDecoder.decodeXor.
     */
    public static final Logger logger;

    static {
        final int randomPositiveInt = StringDecoder.randomPositiveInt();
        logger = Logger.getLogger(StringDecoder.decodeXor(3, (randomPositiveInt << 1) % randomPositiveInt != 0 ? ClientStreamTracer$1.equals("", 52) : ""));
    }

    /**
     * Returns false unless the error has both a cause and a non-null message. Only then is the
     * message searched for the text that StringDecoder.decodeXor(4, s2) returns.
     */
    public static final boolean isGetsocknameError(final AssertionError assertionError) {
        final int randomPositiveInt = StringDecoder.randomPositiveInt();
        final int i = randomPositiveInt * 3 % randomPositiveInt;
        String s = "";
        if (i != 0) {
            s = ClientStreamTracer$1.equals(s, 48);
        }
        // Decoded value is not used.
        StringDecoder.decodeXor(391, s);
        if (assertionError.getCause() == null) {
            return false;
        }
        final String message = assertionError.getMessage();
        if (message == null) {
            return false;
        }
        final int randomPositiveInt2 = StringDecoder.randomPositiveInt();
        final int n = randomPositiveInt2 * 5 % randomPositiveInt2;
        String s2 = "";
        if (n != 0) {
            s2 = StringDecoder.decodeXor(72, s2);
        }
        return StringMatcher.contains(message, StringDecoder.decodeXor(4, s2));
    }

    public static final SinkWrapper sink(final Socket socket) throws IOException {
        final int seed = ClientStreamTracer$1.equals();
        String s = "";
        if (seed * 3 % seed != 0) {
            s = ClientStreamTracer$1.equals(s, 68);
        }
        ClientStreamTracer$1.equals(s, 116);
        // getClass() throws NullPointerException for a null socket, so no closer or stream is
        // created for it.
        socket.getClass();
        final SocketCloser socketCloser = new SocketCloser(socket);
        final OutputStream outputStream = socket.getOutputStream();
        final int seed2 = ClientStreamTracer$1.equals();
        String s2 = "";
        if (seed2 * 3 % seed2 != 0) {
            s2 = StringDecoder.decodeXor(81, s2);
        }
        ClientStreamTracer$1.equals(s2, 52);
        // Same null check on the stream before it is wrapped.
        outputStream.getClass();
        final SinkWrapper sinkWrapper = new SinkWrapper(outputStream, socketCloser);
        final int seed3 = ClientStreamTracer$1.equals();
        String s3 = "";
        if (seed3 * 5 % seed3 != 0) {
            s3 = StringDecoder.decodeXor(121, s3);
        }
        ClientStreamTracer$1.equals(s3, 207);
        // The outer wrapper takes the closer first and the inner wrapper second, so both layers
        // refer to the same closer for this socket.
        return new SinkWrapper(socketCloser, sinkWrapper);
    }

    /**
     * Mirrors sink but uses the input stream. getInputStream may throw IOException, which
     * propagates before any wrapper exists.
     */
    public static final SourceWrapper source(final Socket socket) throws IOException {
        final int seed = ClientStreamTracer$1.equals();
        String s = "";
        if (seed * 3 % seed != 0) {
            s = StringDecoder.decodeXor(96, s);
        }
        ClientStreamTracer$1.equals(s, 3);
        socket.getClass();
        final SocketCloser socketCloser = new SocketCloser(socket);
        final InputStream inputStream = socket.getInputStream();
        final int seed2 = ClientStreamTracer$1.equals();
        String s2 = "";
        if ((seed2 << 1) % seed2 != 0) {
            s2 = ClientStreamTracer$1.equals(s2, 104);
        }
        ClientStreamTracer$1.equals(s2, 2793);
        inputStream.getClass();
        final SourceWrapper sourceWrapper = new SourceWrapper(inputStream, socketCloser);
        final int randomPositiveInt = StringDecoder.randomPositiveInt();
        final int n = (randomPositiveInt << 2) % randomPositiveInt;
        String s3 = "";
        if (n != 0) {
            s3 = ClientStreamTracer$1.equals(s3, 94);
        }
        StringDecoder.decodeXor(-38, s3);
        // The closer is again shared by the inner and outer SourceWrapper.
        return new SourceWrapper(socketCloser, sourceWrapper);
    }
}
