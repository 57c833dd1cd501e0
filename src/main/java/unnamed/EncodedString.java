/*
 * Value type wrapping a non-null name; equality, hashing and toString all depend on that name
 * alone.
 */
package unnamed;

public final class EncodedString {
    public final String name;

    public EncodedString(String name) {
        if (name == null) {
            TaskDispatcher3.throwNullPointer("name is null");
            // throw null guarantees construction never continues with a null name, raising
            // NullPointerException if throwNullPointer returns normally.
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncodedString)) {
            return false;
        }
        String name = ((EncodedString) o).name;
        return this.name.equals(name);
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 alters the string's hash while still giving equal names equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
