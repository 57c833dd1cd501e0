package unnamed;

public final class Defaults {

    /**
     * Both defaults are built from the same byte value.
     */
    public static final ByteTokenHolder FLAGS = new ByteTokenHolder((byte) 19);
    public static final ByteTokenHolder TOKEN = new ByteTokenHolder((byte) 19);
    // The font family the comic viewer asks of the renderer: none named, the renderer's own.
    public static final String FONT_FAMILY = "";

    public static SafeShort createZeroTimer() {
        // Each call returns a new instance starting at zero.
        return new SafeShort(0L);
    }
}
