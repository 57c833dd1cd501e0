/*
 * Sends one reply for a platform message back through FlutterJNI, keyed by the reply id given at
 * construction.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Consumer2 implements BufferListener {

  public final FlutterJNI jni;
  public final int replyId;

  public Consumer2(FlutterJNI jni, int replyId) {
    this.jni = jni;
    this.replyId = replyId;
  }

  public final AtomicBoolean responded = new AtomicBoolean(false);

  @Override
  public final void sendResponse(ByteBuffer buffer) {
    // getAndSet makes the reply one-shot: the first call flips the flag and goes on, and any later
    // call throws IllegalStateException.
    if (responded.getAndSet(true)) {
      // The error message is built at run time from encoded text.
      int seed = ClientStreamTracer$1.equals();
      String encoded = seed * 5 % seed != 0 ? StringDecoder.decode(97, "") : "";
      throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, 3));
    }
    // A null buffer sends an empty reply instead of a data reply.
    if (buffer == null) {
      jni.invokePlatformMessageEmptyResponseCallback(replyId);
    } else {
      jni.invokePlatformMessageResponseCallback(replyId, buffer, buffer.position());
    }
  }
}
