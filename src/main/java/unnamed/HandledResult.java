/*
 * Holds a failure cause and a handled flag. The flag is an int changed through the shared
 * handledUpdater. The constructor sets it to 1 on success and 0 otherwise.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledResult {

  public static final AtomicIntegerFieldUpdater<HandledResult> handledUpdater;
  public final Throwable cause;
  @SuppressWarnings("unused")
  private volatile int _handled$volatile;

  static {
    int equals = ClientStreamTracer$1.equals();
    int i = (equals * 5) % equals;
    String key = i == 0 ? "" : ClientStreamTracer$1.equals("", 26);
    handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledResult.class, ClientStreamTracer$1.equals(key, 6));
  }

  public HandledResult(boolean success, Throwable cause) {
    this.cause = cause;
    // A plain write is enough in the constructor; later changes go through handledUpdater.
    this._handled$volatile = success ? 1 : 0;
  }

  @Override
  public final String toString() {
    // The empty literals add nothing: the result is the simple class name followed by the cause,
    // or by "null" when there is none.
    return (getClass().getSimpleName()
        + ""
        + cause
        + "");
  }
}
