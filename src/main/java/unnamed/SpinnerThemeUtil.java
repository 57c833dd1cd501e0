package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

/**
 * Utility holder with only static members; it is abstract so it cannot be instantiated.
 */
public abstract class SpinnerThemeUtil {
    /**
     * Applies the given theme to the dropdown views of the given adapter.
     *
     * @param adapter The adapter whose dropdown views should be themed.
     * @param theme The theme to apply to the dropdown views.
     */
    public static void applyDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme theme) {
        // Skipping the setter when the theme already matches avoids needless work; Objects.equals
        // also treats two null themes as equal.
        boolean equals = Objects.equals(adapter.getDropDownViewTheme(), theme);
        if (equals) {
            return;
        }
        adapter.setDropDownViewTheme(theme);
    }
}
