/*
 * Singleton marker type created when the class loads. Any Sentinel equals any other Sentinel, and
 * all share one fixed hash code, which fits that equality.
 */
package unnamed;

public final class Sentinel extends MenuTopState
{
    public static final Sentinel instance;
    
    @Override
    public final boolean equals(final Object other) {
        return this == other || (this == other || other instanceof Sentinel);
    }
    
    @Override
    public final int hashCode() {
        return 195700713;
    }
    
    @Override
    public final String toString() {
        final int seed = StringDecoder.seed();
        return StringDecoder.decode(224, seed * 3 % seed != 0 ? StringDecoder.decode(59, "") : "");
    }
    
    static {
        instance = new Sentinel();
    }
}
