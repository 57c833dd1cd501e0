/*
 * Boxes one value with value-based equality: wrappers are equal when Checks.areEqual holds for
 * their values, and the hash is the value's hash or 0 for null. toString returns a wrapped
 * ErrorValue's text, otherwise the value between a decoded prefix and ')'.
 */
package unnamed;

public final class ValueWrapper {
    public static final NullMarker2 EMPTY = new NullMarker2();
    public final Object value;

    public ValueWrapper(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a ValueWrapper, including null, is never equal.
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        Object obj2 = ((ValueWrapper) obj).value;
        return Checks.areEqual(this.value, obj2);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        Object object = this.value;
        if (object instanceof ErrorValue) {
            return ((ErrorValue) object).toString();
        }
        StringBuilder stringBuilder = new StringBuilder();
        int seed = StringDecoder.seed();
        String string2 = (seed << 2) % seed != 0 ? StringDecoder.decode(27, "*,3/*1/;:*=7") : "";
        return stringBuilder.append(StringDecoder.decode(5, string2)).append(object).append(')').toString();
    }
}
