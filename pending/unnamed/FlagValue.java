/*
 * Immutable value holding an on/off flag and a text label, copied from a BookActionHandler's
 * payload and target at construction. Equality and hashing both go by those two fields, and
 * DEFAULT is a ready-made instance whose flag is false.
 */
package unnamed;

import java.util.Arrays;

public final class FlagValue implements Scope2 {
    public static final FlagValue DEFAULT;

    static {
        BookActionHandler builder = new BookActionHandler((byte) 4);
        builder.payload = Boolean.FALSE;
        DEFAULT = new FlagValue(builder);
    }

    public final boolean enabled;

    public final String label;

    /**
     * The payload must be a Boolean: the cast unboxes it, so a null payload throws
     * NullPointerException and any other type throws ClassCastException; the target must be a
     * String or null.
     */
    public FlagValue(
            BookActionHandler builder
    ) {
        this.enabled = (boolean) builder.payload;
        this.label = (String) builder.target;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this ||
                other instanceof FlagValue that
                && JsonUtils.areEqual(null, null)
                && this.enabled == that.enabled
                && JsonUtils.areEqual(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // The first slot is always null and so adds the same amount to every hash; two values with
        // equal enabled and label therefore hash alike, as equals requires.
        return Arrays.hashCode(new Object[]{
                null,
                enabled,
                label
        });
    }
}
