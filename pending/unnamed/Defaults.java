package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class Defaults {

    /**
     * Both defaults are built from the same byte value.
     */
    public static final ByteTokenHolder FLAGS = new ByteTokenHolder((byte) 19);
    public static final ByteTokenHolder TOKEN = new ByteTokenHolder((byte) 19);
    // The font family the comic viewer asks of the renderer: none named, the renderer's own.
    public static final String FONT_FAMILY = "";

    // kotlinx's WhileSubscribed(0): sharing stops as soon as the last subscriber goes (the tree holds a copy of it).
    public static SharingStarted createZeroTimer() {
        // Each call returns a new instance starting at zero.
        return SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
    }
}
