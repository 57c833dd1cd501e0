/*
 * Declares the calls the external component makes to the app, while the Companion's handlers adapt
 * each call to the reply channel. Each handler runs the api method inside a try and wraps a return
 * value with wrapResult or any Throwable with wrapError, then sends the list through reply. The
 * cookie fetch is a suspending call, so its reply goes through a Continuation that may fire later
 * on another thread.
 */
package jp.galnorex.externalcomponents.pigeon;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.ActivityState;

/** What the external component asks of the app; each handler decodes a message and sends back the reply. */
public interface NativeDelegatorApi {
    Companion Companion = new Companion();

    NativeConfig getNativeConfig();

    Object fetchGalnoRexCookie(Continuation<? super String> completion) throws Throwable;

    void sendEventLog(LogEvent log);

    void sendCrashLog(String message, FlutterStackTrace nativeStackTrace);

    ThemeMode getThemeMode();

    final class Companion {
        public final NativeApiPigeonCodec createCodec() {
            return new NativeApiPigeonCodec();
        }

        /**
         * The message is ignored because this call takes no arguments, which also holds for the
         * theme handler.
         */
        public final void getNativeConfigHandler(NativeDelegatorApi api, Object message, ActivityState reply) {
            List<Object> wrapped;
            try {
                wrapped = PigeonReplies.wrapResult(api.getNativeConfig());
            } catch (Throwable exception) {
                wrapped = PigeonReplies.wrapError(exception);
            }
            reply.sendMessage(wrapped);
        }

        public final void fetchCookieHandler(NativeDelegatorApi api, Object message, final ActivityState reply) {
            Continuation<String> completion = new Continuation<String>() {
                @Override
                public CoroutineContext getContext() {
                    // The empty context has no dispatcher, so the reply is sent on whichever
                    // thread resumes the continuation.
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                    // A Result.Failure goes out as an error reply carrying its exception; any
                    // other value is sent as the cookie.
                    if (result instanceof Result.Failure) {
                        reply.sendMessage(PigeonReplies.wrapError(((Result.Failure) result).exception));
                    } else {
                        reply.sendMessage(PigeonReplies.wrapResult(result));
                    }
                }
            };
            try {
                Object cookie = api.fetchGalnoRexCookie(completion);
                // COROUTINE_SUSPENDED means the fetch will call completion later. Any other return
                // is the finished value, passed through the same continuation so that both paths
                // reply the same way.
                if (cookie != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    completion.resumeWith(cookie);
                }
            } catch (Throwable exception) {
                // A throw before the fetch suspends becomes an error reply here.
                reply.sendMessage(PigeonReplies.wrapError(exception));
            }
        }

        public final void sendEventLogHandler(NativeDelegatorApi api, Object message, ActivityState reply) {
            List<Object> args = (List<Object>) message;
            List<Object> wrapped;
            try {
                // The argument list is read inside the try, so a short list or a wrong item type
                // becomes an error reply instead of escaping.
                api.sendEventLog((LogEvent) args.get(0));
                // A void call replies with a wrapped null to signal that it finished.
                wrapped = PigeonReplies.wrapResult(null);
            } catch (Throwable exception) {
                wrapped = PigeonReplies.wrapError(exception);
            }
            reply.sendMessage(wrapped);
        }

        public final void sendCrashLogHandler(NativeDelegatorApi api, Object message, ActivityState reply) {
            List<Object> args = (List<Object>) message;
            List<Object> wrapped;
            try {
                // The crash log takes two items: the message at index 0 and the stack at index 1.
                api.sendCrashLog((String) args.get(0), (FlutterStackTrace) args.get(1));
                wrapped = PigeonReplies.wrapResult(null);
            } catch (Throwable exception) {
                wrapped = PigeonReplies.wrapError(exception);
            }
            reply.sendMessage(wrapped);
        }

        public final void getThemeModeHandler(NativeDelegatorApi api, Object message, ActivityState reply) {
            List<Object> wrapped;
            try {
                wrapped = PigeonReplies.wrapResult(api.getThemeMode());
            } catch (Throwable exception) {
                wrapped = PigeonReplies.wrapError(exception);
            }
            reply.sendMessage(wrapped);
        }
    }
}
