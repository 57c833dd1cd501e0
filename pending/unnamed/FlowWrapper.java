/*
 * Base for a source with three entry points. The static wrap checks a rate-limit counter and wraps
 * it in a RateLimitCounterSource. subscribe pairs this source with an observer in a
 * DispatchAction. safeSubscribe runs emitComplete and turns any failure other than a
 * NullPointerException into one. By default emitComplete signals subscription and then completion
 * at once, and subclasses may override it to emit real events.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;

import io.grpc.ClientStreamTracer$1;

public abstract class FlowWrapper {
    public static RateLimitCounterSource wrap(RateLimitProto.Counter counter) {
        int saved = ClientStreamTracer$1.equals();
        int mod = (saved << 1) % saved;
        String query = "";
        if (mod != 0) {
            query = StringDecoder.decode(13, query);
        }
        query = ClientStreamTracer$1.equals(query, 1173);
        // The counter and the message built above go to DialogUtils.checkNotNull before the
        // counter is wrapped.
        DialogUtils.checkNotNull(counter, query);
        return new RateLimitCounterSource(counter);
    }

    public final DispatchAction subscribe(ObserverFunction observer) {
        int saved = ClientStreamTracer$1.equals();
        int mod = (saved * 5) % saved;
        String query = "";
        if (mod != 0) {
            query = StringDecoder.decode(61, query);
        }
        ClientStreamTracer$1.equals(query, 4);
        return new DispatchAction(this, observer, (byte) 3);
    }

    public final void safeSubscribe(Emitter3 downstream) {
        int saved = StringDecoder.seed();
        int mod = (saved * 5) % saved;
        String query = "";
        if (mod != 0) {
            query = StringDecoder.decode(28, query);
        }
        StringDecoder.decode(4, query);
        try {
            saved = StringDecoder.seed();
            mod = (saved * 5) % saved;
            query = "";
            if (mod != 0) {
                query = ClientStreamTracer$1.equals(query, 96);
            }
            StringDecoder.decode(11, query);
            this.emitComplete(downstream);
            return;
        } catch (NullPointerException error) {
            throw error;
        } catch (Throwable failure) {
            // Report the failure, then rethrow it wrapped in a NullPointerException.
            LogWriteUtil.log(failure);
            ErrorReporter.report(failure);
            int errorSaved = StringDecoder.seed();
            int errorMod = (errorSaved << 1) % errorSaved;
            String message = "";
            if (errorMod != 0) {
                message = ClientStreamTracer$1.equals(message, 29);
            }
            message = StringDecoder.decode(-65, message);
            NullPointerException error = new NullPointerException(message);
            // The original throwable stays reachable as the cause of the thrown exception.
            error.initCause(failure);
            throw error;
        }
    }

    /**
     * Gives the downstream a disposable that does nothing, since no work is left to cancel, and
     * then completes at once without emitting items.
     */
    public void emitComplete(Emitter3 downstream) {
        downstream.onSubscribe(NoOpDisposable.INSTANCE);
        downstream.onComplete();
    }
}
