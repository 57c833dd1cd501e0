/*
 * Defines one shared StateValue marker whose equality depends only on its type, so every
 * SingletonMarker2 compares equal and hashes alike.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SingletonMarker2 extends StateValue {
  public static final SingletonMarker2 INSTANCE = new SingletonMarker2();

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    // Another SingletonMarker2 instance also counts as equal, matching the constant hash code
    // below.
    return other instanceof SingletonMarker2;
  }

  @Override
  public final int hashCode() {
    return 959554768;
  }

  @Override
  public final String toString() {
    String value;
    int seed = ClientStreamTracer$1.equals();
    int check = seed * 5 % seed;

    if (check == 0) {
      value = "";
    } else {
      value = ClientStreamTracer$1.equals("", 50);
    }

    // The text comes from passing the chosen value through ClientStreamTracer$1.
    return ClientStreamTracer$1.equals(value, 17);
  }
}
