/*
 * Value key that identifies a book read by its uuid alone. equals, hashCode and toString all
 * depend only on that string, so two keys with equal uuids behave as the same key in maps and
 * sets.
 */
package unnamed;

public final class ReadBookKey extends AbstractToken {
    public final String uuid;

    public ReadBookKey(String uuid) {
        super();
        // The decoded value is not used.
        int seed = StringDecoder.nextSeed();
        StringDecoder.decode(6, (seed << 2) % seed == 0 ? "sram" : StringDecoder.decode(98, ""));
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object object) {
        ReadBookKey readBookKey;
        block3: {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ReadBookKey)) {
                return false;
            }
            readBookKey = (ReadBookKey)object;
            // A key built with a null uuid throws NullPointerException here and in hashCode,
            // because the constructor accepts null without a check.
            if (this.uuid.equals(readBookKey.uuid)) break block3;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    @Override
    public final String toString() {
        // Joins the fixed prefix, the uuid and a closing parenthesis.
        return TextFormatter.join("ReadBook(uuid=", this.uuid, ")");
    }
}
