/*
 * The external component's three theme choices, each mapped to the messaging ThemeMode of the same
 * name; DARK and LIGHT are matched explicitly.
 */
package jp.galnorex.externalcomponents;

import jp.galnorex.externalcomponents.pigeon.ThemeMode;

public enum ExternalComponentThemeMode {
    LIGHT,
    DARK,
    SYSTEM;

    public final ThemeMode toModuleThemeMode() {
        switch (this) {
            case LIGHT:
                return ThemeMode.LIGHT;
            case DARK:
                return ThemeMode.DARK;
            default:
                return ThemeMode.SYSTEM;
        }
    }
}
