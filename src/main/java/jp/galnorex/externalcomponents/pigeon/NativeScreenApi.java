/*
 * Handles the close request that arrives on a message channel: closeHandler calls close on the
 * given api, then sends the reply list through reply, either a single null result or the entries
 * built by PigeonReplies.wrapError.
 */
package jp.galnorex.externalcomponents.pigeon;

import java.util.List;

import unnamed.ActivityState;

/** The external component's request to close its screen. */
public interface NativeScreenApi {
    Companion Companion = new Companion();

    void close();

    final class Companion {
        public final NativeApiPigeonCodec createCodec() {
            return new NativeApiPigeonCodec();
        }

        public final void closeHandler(NativeScreenApi api, Object message, ActivityState reply) {
            List<Object> wrapped;
            try {
                api.close();
                wrapped = PigeonReplies.wrapResult(null);
            } catch (Throwable exception) {
                // Any Throwable from close, not only an Exception, becomes an error reply here, so
                // it does not escape the handler.
                wrapped = PigeonReplies.wrapError(exception);
            }
            reply.sendMessage(wrapped);
        }
    }
}
