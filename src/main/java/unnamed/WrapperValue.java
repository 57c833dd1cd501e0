/*
 * Token wrapping a StoreTarget. Its equality, hash and string form all come from that payload, so
 * two wrappers are equal exactly when their payloads are equal.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class WrapperValue extends AbstractToken {
  public final StoreTarget payload;

  public WrapperValue(StoreTarget payload) {
    int equals = ClientStreamTracer$1.equals();
    int i = (equals * 5) % equals;
    ClientStreamTracer$1.equals(i == 0 ? "" : StringDecoder.decode(16, ""), 3);
    // Nothing rejects null here, but equals and hashCode dereference payload and would then throw
    // NullPointerException.
    this.payload = payload;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof WrapperValue)) {
      return false;
    }

    WrapperValue that = (WrapperValue) obj;
    return payload.equals(that.payload);
  }

  @Override
  public final int hashCode() {
    return payload.hashCode();
  }

  @Override
  public final String toString() {
    // The result is the payload's string, or "null" when there is no payload.
    return "" + payload + "";
  }
}
