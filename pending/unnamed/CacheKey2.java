/*
 * Serializable carrier of two flags and two strings that is replaced by a BookEntry3 on
 * deserialization. The constructor stores its arguments field by field, and readResolve passes the
 * same four values to BookEntry3 in the same order.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;

public final class CacheKey2 implements Serializable {

    public final String name;
    public final boolean primary;
    public final boolean secondary;
    public final String value;

    public CacheKey2(boolean useBinding, boolean flag, String key, String value) {
        int seed = StringDecoder.randomPositiveInt();
        String variant = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(17, "") : "";

        StringDecoder.decodeXor(4, variant);

        this.name = key;
        this.primary = useBinding;
        this.secondary = flag;
        this.value = value;
    }

    /**
     * Java serialization calls this after reading, so the stream yields the new BookEntry3 in
     * place of this object.
     */
    private final Object readResolve() throws JSONException {
        Object obj = BookEntry3.companion;

        boolean secondBinding = this.secondary;
        String bookEntryValue = this.value;
        boolean useTheme = this.primary;
        String key = this.name;

        return new BookEntry3(useTheme, secondBinding, key, bookEntryValue);
    }
}
