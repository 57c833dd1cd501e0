/*
 * Singleton "none" option that equals any NoneOption, has a constant hash code, and builds its
 * text through StringDecoder.
 */
package unnamed;

public final class NoneOption extends OptionBase {
    public static final NoneOption INSTANCE;

    static {
        NoneOption noneOption = new NoneOption();
        INSTANCE = noneOption;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut first; otherwise any NoneOption counts as equal, which keeps equals in
        // line with the constant hash code.
        if (this == other) {
            return true;
        }
        return other instanceof NoneOption;
    }

    @Override
    public final int hashCode() {
        return -301340914;
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.key();
        String input = (seed * 3) % seed != 0 ? StringDecoder.decode(92, "") : "";
        return StringDecoder.decode(159, input);
    }
}
