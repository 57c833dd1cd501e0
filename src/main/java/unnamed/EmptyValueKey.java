/*
 * Key type with one shared INSTANCE, whose equality does not depend on any field because it has
 * none.
 */
package unnamed;

import java.util.Arrays;

public final class EmptyValueKey {
    public static final EmptyValueKey INSTANCE = new EmptyValueKey();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyValueKey)) {
            return false;
        }
        // Reached only for another EmptyValueKey; the result is the conjunction of five
        // JsonUtils.areEqual(null, null) checks.
        return JsonUtils.areEqual(null, null)
                && JsonUtils.areEqual(null, null)
                && JsonUtils.areEqual(null, null)
                && JsonUtils.areEqual(null, null)
                && JsonUtils.areEqual(null, null);
    }


    @Override
    public int hashCode() {
        // Hashes a fixed array of four false and five null entries, so every instance gets the
        // same hash code.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
