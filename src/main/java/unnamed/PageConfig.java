/*
 * An immutable pair of a screen brightness and a device-brightness flag, with value equality, a
 * matching hash and a copy helper.
 */
package unnamed;

public final class PageConfig {
    public final boolean isDeviceBrightnessActivation;
    public final int screenBrightness;

    public PageConfig(int screenBrightness, boolean isDeviceBrightnessActivation) {
        this.isDeviceBrightnessActivation = isDeviceBrightnessActivation;
        this.screenBrightness = screenBrightness;
    }

    /**
     * Bit 1 of i keeps the original flag and bit 2 keeps the original brightness, in place of the
     * passed arguments. For example, i = 1 with brightness 80 gives the old flag with brightness
     * 80, and i = 3 copies both fields.
     */
    public static PageConfig copy(PageConfig pageConfig, boolean isDeviceBrightnessActivation, int screenBrightness, int i) {
        if ((i & 1) != 0) {
            isDeviceBrightnessActivation = pageConfig.isDeviceBrightnessActivation;
        }
        if ((i & 2) != 0) {
            screenBrightness = pageConfig.screenBrightness;
        }
        return new PageConfig(screenBrightness, isDeviceBrightnessActivation);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageConfig)) {
            return false;
        }
        PageConfig pageConfig = (PageConfig)other;
        if (this.isDeviceBrightnessActivation != pageConfig.isDeviceBrightnessActivation) {
            return false;
        }
        if (this.screenBrightness == pageConfig.screenBrightness) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        // The hash is the flag's hash times 31 plus the brightness, built from the same fields
        // equals compares. For example, false and 50 give 1237 * 31 + 50 = 38397.
        i = Boolean.hashCode(this.isDeviceBrightnessActivation);
        return Integer.hashCode(this.screenBrightness) + i * 31;
    }

    public final String toString() {
        return "BrightnessState(isDeviceBrightnessActivation=" + this.isDeviceBrightnessActivation + ", screenBrightness=" + this.screenBrightness + ")";
    }
}
