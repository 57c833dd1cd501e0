/*
 * Text key whose instances all equal one another whatever text they hold. The constant hash code
 * keeps equal objects hashing alike, as the equals and hashCode contract requires.
 */
package unnamed;

public final class EmptyText2 extends KeyBase {
    public static final EmptyText2 EMPTY = new EmptyText2("");

    public EmptyText2(String text) {
        super(text);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj) {
            if((obj instanceof EmptyText2)) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 33300451;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(5, "");
    }
}
