/*
 * Passes subscription, success and completion signals of a single-value source straight to
 * downstream; on error it asks the mapper for a fallback source and subscribes a TypedDispatcher
 * to it. The observer is itself the AtomicReference that holds the current upstream Disposable,
 * and downstream receives it as its handle.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeSingleObserver extends AtomicReference implements Notification2, Disposable {
    public final Notification2 downstream;
    public final boolean resumeOnError;
    public final Function2 mapper;

    public ResumeSingleObserver(Notification2 downstream, Function2 resumeFunctionInCaseOfError) {
        this.downstream = downstream;
        this.mapper = resumeFunctionInCaseOfError;
        this.resumeOnError = true;
    }

    @Override
   public final void onSubscribe(Disposable d) {
      // Only the first subscription is stored and announced; downstream gets this observer rather
      // than d, so its dispose() acts on whatever this reference holds.
      boolean subscribed = DisposableHelper.setOnce(this, d);
      if (subscribed) {
         this.downstream.onSubscribe(this);
      }

   }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        Notification2 downstream = this.downstream;
        // The constructor sets resumeOnError to true, so this pass-through branch is not taken for
        // instances built by it.
        if (!this.resumeOnError && !(th instanceof Exception)) {
            downstream.onError(th);
            return;
        }
        ResumeSource source;
        try {
            Object resumed = this.mapper.apply(th);
            int seed = ClientStreamTracer$1.equals();
            String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 118) : "";
            Assert6.requireNonNull(resumed, ClientStreamTracer$1.equals(key, 196));
            source = (ResumeSource) resumed;
        } catch (Throwable throwable) {
            // If the mapper, the check or the cast throws, no fallback is used; fatal throwables
            // are rethrown first, otherwise downstream gets the original error and the new one
            // together.
            ResultExtractor.throwIfFatal(throwable);
            downstream.onError(new CompositeException(th, throwable));
            return;
        }
        // switch over to the fallback source
        DisposableHelper.replace(this, null);
        // This observer goes into the dispatcher with downstream, so it stays the handle that
        // downstream disposes.
        TypedDispatcher next = new TypedDispatcher((byte) 19, downstream, this, false);
        ((SourceBase) source).subscribe(next);
    }
}
