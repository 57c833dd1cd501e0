/*
 * Holds a label, a char symbol, a byte kind and an extra int, which is -1 from the three-argument
 * constructor; ch and flags are narrowed, so flags 300 becomes kind 44.
 */
package unnamed;

public final class Token2 {
    public final String label;
    public final char symbol;
    public final byte kind;
    public final int extra;

    public Token2(String s, int ch, int flags) {
        this.label = s;
        this.symbol = (char) ch;
        this.kind = (byte) flags;
        this.extra = -1;
    }

    public Token2(String s, int ch, int flags, int val) {
        this.label = s;
        this.symbol = (char) ch;
        this.kind = (byte) flags;
        this.extra = val;
    }
}
