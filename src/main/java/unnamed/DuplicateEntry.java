package unnamed;

/**
 * Holds a key that was seen twice, together with both of its values, and builds the exception that
 * reports the clash.
 */
public final class DuplicateEntry {

    public final Object key;

    public final Object firstValue;

    public final Object secondValue;

    public DuplicateEntry(Object key, Object firstValue, Object secondValue) {
            this.key = key;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }

    /**
     * The message names the key with each value in turn, as in "Multiple entries with same key:
     * k=1 and k=2"; the exception is returned, not thrown, so the caller decides when to throw it.
     */
    public final IllegalArgumentException duplicateKeyException() {
        StringBuilder builder = ViewHelpers.builderOf(
            "Multiple entries with same key: ",
            String.valueOf(key),
            "=",
            String.valueOf(firstValue),
            " and "
        );
        Object keyVal = key;

        return new IllegalArgumentException(StringFormatter.join(builder,
                          String.valueOf(keyVal),
                          "=",
                          String.valueOf(secondValue)));
    }
}
