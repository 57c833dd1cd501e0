/*
 * Value whose equality depends only on its type: any ExpiredSentinel equals any other. Its hash is
 * fixed, and toString gets its text from StringDecoder.
 */
package unnamed;

/**
 * Singleton whose instances are all equal to each other.
 */
public final class ExpiredSentinel {

  public static final ExpiredSentinel INSTANCE = new ExpiredSentinel();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj instanceof ExpiredSentinel;
  }

  @Override
  public final int hashCode() {
    // Every instance returns the same hash, which keeps hashCode consistent with the type-only
    // equals.
    return 728609065;
  }

  @Override
  public final String toString() {
    int seed = StringDecoder.seed();
    int check = (seed << 2) % seed;
    String s;
    if (check == 0) {
      s = "";
    } else {
      s = StringDecoder.decodeXor(0x6e, "");
    }
    return StringDecoder.decodeXor(0xff, s);
  }
}
