package unnamed;

/**
 * An entry of SymbolTable: its key (looked up up to and including the first '='), its second name, and for a
 * replaced entry the name it was replaced under.
 */
public final class Token {
    public final int value;
    public final String primary;
    public final String secondary;
    public final String beta;
    public final boolean replaced;

    public Token(int value, String primary, String secondary) {
        this.value = value;
        this.primary = primary;
        this.secondary = secondary;
        this.beta = null;
        this.replaced = false;
    }

    public Token(String primary, String secondary) {
        this(0, primary, secondary);
    }

    public Token(String primary, String secondary, String beta, boolean replaced) {
        this.value = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.beta = beta;
        this.replaced = replaced;
    }

    @Override
    public final String toString() {
        return this.primary;
    }
}
