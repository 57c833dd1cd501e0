/*
 * Reports whether a global float setting is exactly zero, reading it through the view's resolver
 * field f; a missing setting falls back to 1.0 and so counts as not enabled.
 */
package unnamed;

import android.provider.Settings;

public final class AnimationScaleCheck extends ContentChangeObserver2 {
    public final io.flutter.view.b view;
    public final String settingName;
    public final float defaultScale;

    public AnimationScaleCheck(io.flutter.view.b view, SignerInitializer mainThreadHelper, String settingName) {
        super(view, mainThreadHelper);
        this.view = view;
        this.settingName = settingName;
        this.defaultScale = 1.0F;
    }

    @Override
    public final boolean isEnabled() {
        float scale = Settings.Global.getFloat(this.view.f, this.settingName, this.defaultScale);
        // Exact comparison: 0.5 or any other nonzero value gives false, and only 0.0 gives true.
        if (scale != 0.0F) {
            return false;
        }
        return true;
    }
}
