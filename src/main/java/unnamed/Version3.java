package unnamed;

import libcore.io.Memory;

public abstract class Version3 {
    /**
     * Always 0.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // Refers to libcore's Memory class during static initialization.
        Class<Memory> memoryClass = Memory.class;
    }
}
