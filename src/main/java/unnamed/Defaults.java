package unnamed;

public final class Defaults {

    /**
     * Both defaults are built from the same byte value.
     */
    public static final ByteTokenHolder FLAGS = new ByteTokenHolder((byte) 19);
    public static final ByteTokenHolder TOKEN = new ByteTokenHolder((byte) 19);
    // The font family the comic viewer asks of the renderer: none named, the renderer's own.
    public static final String FONT_FAMILY = "";

    public static kotlinx.coroutines.flow.SharingStarted createZeroTimer() {
        // Each call returns a new instance starting at zero.
        // (kotlinx's WhileSubscribed with no stop timeout; SafeShort is kotlinx's copy of it)
        return kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
    }
}
