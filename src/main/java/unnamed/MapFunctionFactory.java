/*
 * Kind 0 maps a CachedItem to its cache key; kinds 1 and 2 make a fresh ObjectWrapper2 or
 * TaskGroup whatever the input.
 */
package unnamed;

import java.util.function.Function;

// Functions for streams and Map.computeIfAbsent, picked by kind.
public final class MapFunctionFactory implements Function {
    public final byte kind;

    public MapFunctionFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((CachedItem) obj).cacheKey;
            case 1:
                return new ObjectWrapper2();
            case 2:
                return new TaskGroup();
            default:
                // Any other kind only casts, so an input that is not a BookInfo2 or null throws
                // ClassCastException.
                return (BookInfo2) obj;
        }
    }
}
