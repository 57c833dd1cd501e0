package unnamed;

/**
 * An ARGB colour that may be switched off: NONE and UNSET carry no colour (enabled false), and
 * DEFAULT_COLOR is opaque black, the text colour the viewer falls back to.
 */
public final class ColorValue {
    public static final ColorValue NONE = new ColorValue(0, false);
    public static final ColorValue UNSET = new ColorValue(0, false);
    public static final ColorValue DEFAULT_COLOR = new ColorValue(0xFF000000);

    public final int argb;
    public final boolean enabled;

    public ColorValue(int argb) {
        this(argb, true);
    }

    public ColorValue(int argb, boolean enabled) {
        this.argb = argb;
        this.enabled = enabled;
    }

    public final int value() {
        return this.argb;
    }
}
