/*
 * Key holding a non-null string, with equality and hash code both based only on that string, so
 * two wrappers of the same text act as the same map key.
 */
package unnamed;

public final class StringWrapper extends KeyBase {

    public final String value;

    public StringWrapper(String str) {
        super(str);
        StringDecoder.decode(6, "");
        // getClass makes a null argument fail at construction with NullPointerException.
        str.getClass();
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringWrapper) {
                StringWrapper stringWrapper = (StringWrapper) obj;
                // Checks.areEqual compares the wrapped strings, so two distinct wrappers of the
                // same text compare equal.
                if (Checks.areEqual(this.value, stringWrapper.value)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the wrapped string.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("", this.value, "");
    }
}
