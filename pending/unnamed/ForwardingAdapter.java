/*
 * Wraps each subscriber in a SafeSubscriber before handing it to the held StreamBase; newWriter
 * returns a CachedSubscription over that same sink.
 */
package unnamed;

/**
 * Exposes a {@link StreamBase} as an {@link Emitter2}.
 */
public final class ForwardingAdapter extends Emitter2 {

  public final StreamBase sink;

  public ForwardingAdapter(StreamBase sink) {
    this.sink = sink;
  }

  @Override
  public final void subscribeActual(Notification2 subscriber) {
    SafeSubscriber safeSubscriber = new SafeSubscriber(subscriber);
    sink.subscribeSafely(safeSubscriber);
  }

  public final StreamBase newWriter() {
    return new CachedSubscription(sink);
  }
}
