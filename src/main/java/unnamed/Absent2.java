/*
 * Singleton marker option. Equality is by type, not identity, so every Absent2 equals every other
 * Absent2. All instances share one fixed hash, which keeps hashCode consistent with equals.
 * toString returns a fixed label built by StringDecoder.
 */
package unnamed;

public final class Absent2 extends NamedOption
{
    public static final Absent2 INSTANCE;
    
    static {
        INSTANCE = new Absent2();
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof Absent2;
    }
    
    @Override
    public int hashCode() {
        return -343690193;
    }
    
    @Override
    public String toString() {
        int checkValue = StringDecoder.key();
        int remainder = checkValue * 3 % checkValue;
        String text;
        if (remainder == 0) {
            text = "";
        }
        else {
            text = StringDecoder.decode(7, "");
        }
        return StringDecoder.decode(1961, text);
    }
}
