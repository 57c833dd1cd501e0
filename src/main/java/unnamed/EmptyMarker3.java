/*
 * Stateless singleton marker: every EmptyMarker3 equals every other and all share one fixed hash
 * code, so INSTANCE and any other instance are interchangeable as keys. toString returns text
 * produced through ClientStreamTracer$1.equals.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EmptyMarker3 implements Marker2 {

  public static final EmptyMarker3 INSTANCE = new EmptyMarker3();

  @Override
  public final boolean equals(final Object object) {

    if (this == object) {
      return true;
    }

    if (object instanceof EmptyMarker3) {
      return true;
    }

    // 返回 false.
    return false;
  }

  @Override
  public final int hashCode() {
    return 1341631240;
  }

  @Override
  public final String toString() {
    final int seed = ClientStreamTracer$1.equals();
    final String text = (seed << 1) % seed != 0 ? StringDecoder.xor(105, "") : "";
    return ClientStreamTracer$1.equals(text, -16);
  }
}
