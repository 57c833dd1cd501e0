/*
 * Wraps platform window insets so the display cutout is reachable through compat types. Consuming
 * the cutout builds a new SlotSource from the platform result, with a null caller. Equality needs
 * matching wrapped insets, cached insets and state.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public abstract class DisplayCutoutWindowInsets extends CachedInsets {
    public DisplayCutoutWindowInsets(SlotSource caller, WindowInsets value) {
        super(caller, value);
    }

    @Override
    public SlotSource consumeDisplayCutout() {
        // The platform call returns new insets rather than changing these, so the result must be
        // wrapped again.
        SlotSource result = SlotSource.fromInsets(null, insets.consumeDisplayCutout());
        return result;
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout ct = insets.getDisplayCutout();
        // No cutout on the platform side gives null here, not an empty DisplayCutoutCompat.
        return ct != null ? new DisplayCutoutCompat(ct) : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DisplayCutoutWindowInsets)) {
                return false;
            } else {
                DisplayCutoutWindowInsets compare = (DisplayCutoutWindowInsets)other;

                if (!Objects.equals(insets, compare.insets)) {
                    return false;
                } else if (!Objects.equals(cachedInsets, compare.cachedInsets)) {
                    return false;
                } else {
                    return InsetsImplBase.stateEquals(state, compare.state);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Only the wrapped insets feed the hash. Objects that are equal always share those insets,
        // so they agree with equals.
        return insets.hashCode();
    }
}
