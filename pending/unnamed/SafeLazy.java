/*
 * Lazy holder that runs its initializer and publishes the result by compare-and-set from the
 * uninitialized marker through a field updater, then drops the initializer. Serialization writes
 * an InitializedValue of the computed value in place of this object, and readObject refuses to
 * deserialize this class directly.
 */
package unnamed;

import kotlin.Lazy;
import io.grpc.ClientStreamTracer$1;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
  public static final AtomicReferenceFieldUpdater valueUpdater;
  public volatile NoArgFunction initializer;

  static {
    int seed = StringDecoder.randomPositiveInt();
    String prefix = seed * 5 % seed != 0 ? StringDecoder.decodeXor(5, "") : "";
    valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, StringDecoder.decodeXor(205, prefix));
  }

  @Override
  public final Object getValue() {
    Object uninitialized = UninitializedValue.INSTANCE;
    NoArgFunction initializerValue = initializer;
    // A null initializer, which is the state after a successful call, makes getValue return the
    // uninitialized marker and not a stored value.
    if(initializerValue == null) {
      return uninitialized;
    } else {
      Object value = initializerValue.invoke();
      // Retries only while the slot still holds the marker; if another thread stored a value
      // first, this call returns the marker.
      while(!valueUpdater.compareAndSet(this, uninitialized, value)) {
        if(valueUpdater.get(this) != uninitialized) {
          return uninitialized;
        }
      }
      initializer = null;
      return value;
    }
  }

  @Override
  public final String toString() {
    int seed = ClientStreamTracer$1.equals();
    String prefix = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 119);
    return ClientStreamTracer$1.equals(prefix, 12);
  }

  /**
   * Replaces this object in the serialized stream with an InitializedValue, which runs getValue
   * first.
   */
  private final Object writeReplace() {
    return new InitializedValue(getValue());
  }

  /**
   * Always throws, so a stream can restore only the InitializedValue form.
   */
  private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
    int seed = StringDecoder.randomPositiveInt();
    String prefix = seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(11, "");
    throw new InvalidObjectException(StringDecoder.decodeXor(1155, prefix));
  }
}
