/*
 * One observer class whose behaviour is picked by kind, wrapping a single downstream and a parent
 * callback holder. Kind 0 pairs a CompletableObserver with an Action, kind 1 maps each item
 * through a Function2, and other kinds run ConsumerPair callbacks and forward at most one value.
 * The upstream Disposable is stored on subscription and, for most kinds, replaced by
 * DisposableHelper.DISPOSED once a terminal signal or first value passes. Later signals are then
 * ignored, or errors go to Checks.onErrorUnhandled.
 */
package unnamed;

public final class OperatorObserver implements CompletableObserver, Disposable, Notification2 {
  /**
   * Null until onSubscribe accepts a Disposable.
   */
  public Disposable upstream;
  public final byte kind;
  public final Object downstream;
  public final Object parent;

  public OperatorObserver(Notification2 downstream, Object parent, byte kind) {
    this.kind = kind;
    this.downstream = downstream;
    this.parent = parent;
  }

  /**
   * Fixes kind to 0, so parent is always an Action here.
   */
  public OperatorObserver(Action action, CompletableObserver downstream) {
    this.kind = 0;
    this.parent = action;
    this.downstream = downstream;
  }

  @Override
  public final void onSubscribe(Disposable upstream) {
    byte kind = this.kind;
    Object downstream = this.downstream;
    switch (kind) {
      case 1:
        // If validation rejects the new Disposable, downstream is never subscribed.
        if (!DisposableHelper.validate(this.upstream, upstream)) return;
        this.upstream = upstream;
        ((Notification2) downstream).onSubscribe(this);
        return;
      case 0:
        CompletableObserver completableObserver = (CompletableObserver) downstream;
        if (!DisposableHelper.validate(this.upstream, upstream)) return;
        this.upstream = upstream;
        completableObserver.onSubscribe(this);
        return;
      default:
        Notification2 observer = (Notification2) downstream;
        if (!DisposableHelper.validate(this.upstream, upstream)) return;
        this.upstream = upstream;
        observer.onSubscribe(this);
        return;
    }
  }

  /**
   * Used by non-0, non-1 kinds. If the onError consumer itself throws, both errors travel together
   * in a CompositeException; upstream is marked DISPOSED before forwarding so no later signal is
   * delivered.
   */
  public final void handleError(Throwable error) {
    try {
      ((ConsumerPair) this.parent).onError.accept(error);
    } catch (Throwable inner) {
      // Fatal errors are rethrown rather than wrapped.
      ParcelWriter.throwIfFatal(inner);
      error = new CompositeException(error, inner);
    }

    this.upstream = DisposableHelper.DISPOSED;
    ((Notification2) this.downstream).onError(error);
  }

  @Override
  public final void dispose() {
    // Kind 0 disposes without marking DISPOSED; kind 1 marks first and then disposes the saved
    // reference; other kinds dispose then mark.
    switch (this.kind) {
      case 0:
        this.upstream.dispose();
        break;
      case 1:
        Disposable current = this.upstream;
        this.upstream = DisposableHelper.DISPOSED;
        current.dispose();
        break;
      default:
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }
  }

  @Override
  public final void onNext(Object value) {
    byte kind = this.kind;
    Object downstream = this.downstream;
    Object parent = this.parent;
    switch (kind) {
      case 1:
        Notification2 observer = (Notification2) downstream;

        Object result;
        try {
          result = ((Function2) parent).apply(value);
          int seed = StringDecoder.randomPositiveInt();
          String message;
          // Only the decoded message text depends on this branch; the null check below runs either
          // way.
          if (seed * 5 % seed != 0) {
            message = StringDecoder.decodeXor(59, "");
          } else {
            message = "";
          }

          // Anything thrown by the mapper or this check is sent to onError and onNext is skipped.
          DialogUtil.requireNonNull(result, StringDecoder.decodeXor(3, message));
        } catch (Throwable error) {
          ParcelWriter.throwIfFatal(error);
          observer.onError(error);
          return;
        }

        observer.onNext(result);
        break;
      default:
        // Values arriving after a terminal signal or an earlier value are dropped.
        Disposable current = this.upstream;
        if (current == DisposableHelper.DISPOSED) {
          return;
        }

        try {
          ((ConsumerPair) parent).onNext.accept(value);
        } catch (Throwable error) {
          ParcelWriter.throwIfFatal(error);
          this.handleError(error);
          return;
        }

        // Marking DISPOSED here means only the first value is forwarded and a following onComplete
        // or onError is ignored.
        this.upstream = DisposableHelper.DISPOSED;
        ((Notification2) downstream).onNext(value);
        break;
    }

  }

  @Override
  public final void onComplete() {
    byte kind = this.kind;
    Object downstream = this.downstream;
    Object parent = this.parent;
    switch (kind) {
      // Kind 1 forwards completion without tracking state.
      case 1:
        ((Notification2) downstream).onComplete();
        break;
      default:
        Disposable current = this.upstream;
        if (current == DisposableHelper.DISPOSED) {
          return;
        }

        this.upstream = DisposableHelper.DISPOSED;
        ((Notification2) downstream).onComplete();
        break;
      // The Action's completion hook runs first; if it throws, downstream gets onError instead of
      // onComplete.
      case 0:
        CompletableObserver observer = (CompletableObserver) downstream;
        Action action = (Action) parent;
        Disposable currentUpstream = this.upstream;
        if (currentUpstream == DisposableHelper.DISPOSED) {
          return;
        }

        try {
          action.onComplete.run();
        } catch (Throwable error) {
          ParcelWriter.throwIfFatal(error);
          observer.onError(error);
          return;
        }

        observer.onComplete();
    }

  }

  @Override
  public final void onError(Throwable error) {
    byte kind = this.kind;
    Object downstream = this.downstream;
    switch (kind) {
      case 0:
        Action action = (Action) this.parent;
        // The Action's error hook runs before forwarding; a throwing hook is combined into a
        // CompositeException.
        if (this.upstream != DisposableHelper.DISPOSED) {
          try {
            action.onError.accept(error);
          } catch (Throwable inner) {
            ParcelWriter.throwIfFatal(inner);
            error = new CompositeException(error, inner);
          }

          ((CompletableObserver) downstream).onError(error);
          return;
        }

        // Errors after disposal cannot reach downstream, so they are reported globally.
        Checks.onErrorUnhandled(error);
        return;
      case 1:
        ((Notification2) downstream).onError(error);
        return;
      default:
        if (this.upstream != DisposableHelper.DISPOSED) {
          this.handleError(error);
          return;
        }

        Checks.onErrorUnhandled(error);
        return;
    }
  }
}
