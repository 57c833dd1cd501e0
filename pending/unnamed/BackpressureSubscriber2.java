/*
 * Lets a downstream set its own demand while the upstream is asked for unlimited items; the
 * inherited AtomicLong value counts items requested but not yet delivered. onSubscribe must come
 * first: it stores the upstream, hands this object to the downstream as its subscription, and only
 * then requests Long.MAX_VALUE upstream. Each onNext spends one unit of that count.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureSubscriber2 extends AtomicLong implements Subscriber, StreamSubscription {
  public final Subscriber downstream;
  public StreamSubscription upstream;
  public boolean done;

  public BackpressureSubscriber2(final Subscriber downstream) {
    this.downstream = downstream;
  }

  @Override
  public final void onSubscribe(final StreamSubscription subscription) {
    if (SubscriptionHelper2.setOnce(this.upstream, subscription)) {
      this.upstream = subscription;
      this.downstream.onSubscribe(this);
      // The downstream already has this subscription, so it can request in its own onSubscribe
      // before any item arrives.
      subscription.request(Long.MAX_VALUE);
    }
  }

  @Override
  public final void cancel() {
    this.upstream.cancel();
  }

  @Override
  public final void request(final long request) {
    if (SubscriptionHelper2.validate(request)) {
      JsonUtils.getAndAddClamped(this, request);
    }
  }

  @Override
  public final void onComplete() {
    // done makes termination one-shot: later completions are ignored and later errors go to
    // Checks.reportError.
    if (!this.done) {
      this.done = true;
      this.downstream.onComplete();
    }
  }

  @Override
  public final void onError(final Throwable throwable) {
    if (this.done) {
      Checks.reportError(throwable);
    } else {
      this.done = true;
      this.downstream.onError(throwable);
    }
  }

  @Override
  public final void onNext(final Object element) {
    if (!this.done) {
      final var r = this.get();
      // With zero outstanding demand the item is not delivered and the stream fails instead;
      // onError sets done, so any later items are dropped.
      if (r != 0L) {
        this.downstream.onNext(element);
        JsonUtils.decrementNonNegative(this, 1L);
      } else {
        final var seed = StringDecoder.randomPositiveInt();
        final var prefix = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 110);
        final var content = StringDecoder.xor(605, prefix);
        this.onError(new LoadException(content));
      }
    }
  }
}
