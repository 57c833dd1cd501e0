/*
 * Value whose equality depends only on its type: any EmptySentinel2 equals any other. Its hash is
 * fixed, and toString gets its text from StringDecoder.
 */
package unnamed;

/**
 * Singleton whose instances are all equal to each other.
 */
public final class EmptySentinel2 {

  public static final EmptySentinel2 INSTANCE = new EmptySentinel2();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj instanceof EmptySentinel2;
  }

  @Override
  public final int hashCode() {
    // Every instance returns the same hash, which keeps hashCode consistent with the type-only
    // equals.
    return 514230604;
  }

  @Override
  public final String toString() {
    int seed = StringDecoder.seed();
    int check = (seed << 2) % seed;
    String s;
    if (check == 0) {
      s = "";
    } else {
      s = StringDecoder.decodeXor(0x2e, "");
    }
    return StringDecoder.decodeXor(5, s);
  }
}
