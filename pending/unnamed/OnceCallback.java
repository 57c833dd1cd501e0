/*
 * Forwards a failure to its ExceptionForwarder at most once, however many times onFailure is
 * called and from whichever threads. An int flag, changed only through the shared invokedUpdater,
 * starts at 0. The first compare-and-set from 0 to 1 wins the single forward.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCallback extends AbstractCompletion {
  public static final AtomicIntegerFieldUpdater<OnceCallback> invokedUpdater;

  static {
    int equals = ClientStreamTracer$1.equals();
    int i = (equals << 1) % equals;
    String key = i == 0 ? "" : ClientStreamTracer$1.equals("", 14);
    // newUpdater accepts only a volatile int field declared in this class, and _invoked$volatile
    // is the only such field here.
    invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCallback.class,
            ClientStreamTracer$1.equals(key, 731));
  }

  public final ExceptionForwarder handler;

  public OnceCallback(ExceptionForwarder handler) {
    this.handler = handler;
  }

  @Override
  public final boolean isCancellable() {
    return true;
  }

  @Override
  public final void onFailure(Throwable t) {
    // Only the caller that moves the flag from 0 to 1 reaches the handler; later calls see 1 and
    // return.
    boolean succeed = invokedUpdater.compareAndSet(this, 0, 1);
    if (!succeed) {
      return;
    }
    this.handler.invoke(t);
  }

  @SuppressWarnings("unused")
  private volatile int _invoked$volatile;
}
