/*
 * Key that compares by its wrapped string, which may be null as in EMPTY. hashCode via
 * Arrays.hashCode gives 31 plus the string's hash, or 31 for null.
 */
package unnamed;

import java.util.Arrays;

public final class StringKey implements Scope2 {
    public static final StringKey EMPTY = new StringKey(null);
    public final String value;

    public StringKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof StringKey) {
                return JsonUtils.safeEquals(this.value, ((StringKey) obj).value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = {this.value};
        return Arrays.hashCode(objArr);
    }
}
