/*
 * Passes each non-null value downstream unless the subscriber is already disposed, then uses up
 * one unit of the demand count it holds itself through get and compareAndSet. A null value is not
 * forwarded; it is reported through signalError as a NullPointerException.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class BackpressureSubscriber extends BaseSubscriber {

  @Override
  public final void onNext(Object value) {
    boolean cancelled = disposable.isDisposed();
    if (cancelled) return;
    if (value != null) {
      downstream.onNext(value);
      // Consume one unit of outstanding demand, if there is any.
      while (true) {
        long requested = get();
        // With no demand left the count stays at zero, so it never goes negative.
        if (requested == 0L) return;
        boolean claimed = compareAndSet(requested, requested - 1L);
        // If another thread changed the count between the read and the swap, the loop reads it
        // again and retries.
        if (claimed) return;
      }
    }
    int seed = ClientStreamTracer$1.equals();
    String key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 116);
    String text = ClientStreamTracer$1.equals(key, 114);
    signalError(new NullPointerException(text));
  }

  public BackpressureSubscriber(Subscriber upstream) {
    super(upstream);
  }
}
