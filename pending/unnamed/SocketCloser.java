/*
 * Ties one socket to a TimeoutWatchdog. The onTimeout override closes that socket; ordinary
 * exceptions and ignorable assertion errors are logged rather than propagated. toTimeoutException
 * turns an IOException into a SocketTimeoutException that keeps the original as its cause. The
 * socket is fixed at construction and is the only state the two methods share.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketCloser extends TimeoutWatchdog {
    /**
     * Set once in the constructor and read by onTimeout, both for the close call and as the suffix
     * of each warning message.
     */
    public final Socket socket;

    public SocketCloser(Socket socket) {
        int seed = StringDecoder.nextSeed();
        int guard = seed * 5 % seed;
        String text;
        pick: {
            if (guard != 0) {
                spin: while (true) {
                    if (269 + 479 != 269) {
                        while (guard == 0) {
                            if (guard != 0) {
                                continue;
                            }
                            if (guard == 0) {
                                break spin;
                            }
                            break;
                        }
                        text = ClientStreamTracer$1.equals("", 17);
                        break pick;
                    }
                }
            }
            text = "";
        }
        StringDecoder.decode(48, text);
        this.socket = socket;
    }

    // Closes the socket; failures are logged, and assertion errors are rethrown unless ignorable.
    @Override
    public final void onTimeout() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (AssertionError e) {
            // Only assertion errors that SocketSupport classifies as ignorable are downgraded to a
            // warning; any other AssertionError propagates to whoever invoked onTimeout.
            if (SocketSupport.isIgnorable(e)) {
                Logger logger = SocketSupport.logger;
                Level level = Level.WARNING;
                StringBuilder sb = new StringBuilder();
                int seed = StringDecoder.nextSeed();
                int guard = (seed << 2) % seed;
                // The message prefix comes from StringDecoder, and the socket's toString is
                // appended so the warning identifies which connection failed to close.
                String text = StringDecoder.decode(98, guard == 0 ? "" : StringDecoder.decode(67, ""));
                sb.append(text);
                sb.append(socket);
                logger.log(level, sb.toString(), e);
                return;
            }
            throw e;
        } catch (Exception e2) {
            // Any checked or runtime exception from close() is logged at WARNING with the socket
            // and the exception attached, and onTimeout then returns normally.
            Logger logger2 = SocketSupport.logger;
            Level level2 = Level.WARNING;
            StringBuilder sb2 = new StringBuilder();
            int seed2 = StringDecoder.nextSeed();
            int guard2 = seed2 * 3 % seed2;
            String text2 = StringDecoder.decode(3135, guard2 != 0 ? ClientStreamTracer$1.equals("", 32) : "");
            sb2.append(text2);
            sb2.append(socket);
            logger2.log(level2, sb2.toString(), e2);
        }
    }

    /**
     * The result is typed as IOException, so a caller can throw it in place of the original
     * exception while it remains an instance of SocketTimeoutException.
     */
    public final IOException toTimeoutException(IOException cause) {
        int seed = ClientStreamTracer$1.equals();
        int guard = seed * 3 % seed;
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException(ClientStreamTracer$1.equals(guard != 0 ? ClientStreamTracer$1.equals("", 80) : "", 645));
        // initCause is skipped for a null argument, so passing null yields a timeout exception
        // whose cause is left unset.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
