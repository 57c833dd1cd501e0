/*
 * Coroutine dispatcher whose dispatch does not run the given block: it only sets initialized on
 * the SessionHolder stored in the context under SessionHolder.tag. A context without that element
 * makes dispatch throw UnsupportedOperationException. The static initializer sets PRIORITY_NONE to
 * zero and creates an instance it does not keep.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import io.grpc.ClientStreamTracer$1;
import kotlin.coroutines.CoroutineContext;

public final class ResourceIds extends CoroutineDispatcher {
  public static final int PRIORITY_NONE;

  static {
    PRIORITY_NONE = 0;
    new ResourceIds();
  }

  @Override
  public final String toString() {
    final var seed = ClientStreamTracer$1.equals();
    final var text = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 113) : "";
    return ClientStreamTracer$1.equals(text, -104);
  }

  @Override
  public final void dispatch(final CoroutineContext context, final Runnable block) {
    final SessionHolder session = (SessionHolder) context.get(SessionHolder.tag);

    // The session element is looked up per call, so each dispatch marks the holder of its own
    // context.
    if (session != null) {
      session.initialized = true;
    } else {
      final var seed = StringDecoder.randomPositiveInt();
      final var prefix = seed * 5 % seed != 0 ? StringDecoder.xor(118, "") : "";
      final var content = StringDecoder.xor(6, prefix);
      throw new UnsupportedOperationException(content);
    }
  }
}
