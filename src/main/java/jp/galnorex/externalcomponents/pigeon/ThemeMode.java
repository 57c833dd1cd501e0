/*
 * Maps each theme mode to a fixed integer code and back again; ofRaw scans the constants for the
 * code it is given.
 */
package jp.galnorex.externalcomponents.pigeon;

public enum ThemeMode {
    LIGHT(0),
    DARK(1),
    SYSTEM(2);

    public static final Companion Companion = new Companion();

    private final int raw;

    ThemeMode(int raw) {
        this.raw = raw;
    }

    public final int getRaw() {
        return raw;
    }

    public static final class Companion {
        public final ThemeMode ofRaw(int raw) {
            for (ThemeMode mode : values()) {
                if (mode.raw == raw) {
                    return mode;
                }
            }
            // A code other than 0, 1 or 2 gives null, so callers must check the result.
            return null;
        }
    }
}
