/*
 * Routes focus changes on a view to a fragment's view model, choosing the cast by type: 2 casts
 * target to StyleSettingsFragment and every other value to StyleMenuFragment3. Gaining focus calls
 * onFocusGained at once. Losing focus calls onFocusLost only when the fragment has an activity
 * that is not changing configurations.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * One listener class for several widgets. target must match type: 0 is AlphaTarget, 1 is
 * PopupHolder, 2 is StyleSettingsFragment, and any other value is StyleMenuFragment3. A mismatch
 * throws ClassCastException.
 * (Type 0, material's text field end icon, stands apart in FocusChangeDispatcherLibraryParts.)
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final byte type;
    public final Object target;

    public FocusChangeDispatcher(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 2: {
                StyleSettingsFragment styleSettingsFragment = (StyleSettingsFragment) target;
                if (hasFocus) {
                    styleSettingsFragment.getViewModel().onFocusGained();
                } else {
                    Activity activity = styleSettingsFragment.getActivity();
                    // A null activity means the fragment is detached, and a configuration change
                    // such as rotation drops focus without the user leaving the field; both return
                    // early so onFocusLost is not fired.
                    if (activity == null) {
                        return;
                    }
                    boolean isChangingConfigurations = activity.isChangingConfigurations();
                    if (isChangingConfigurations) {
                        return;
                    }
                    styleSettingsFragment.getViewModel().onFocusLost();
                }
                return;
            }
            default: {
                StyleMenuFragment3 styleMenuFragment = (StyleMenuFragment3) target;
                if (hasFocus) {
                    styleMenuFragment.getViewModel().onFocusGained();
                } else {
                    // Same guards as the type 2 branch, for the same reasons.
                    Activity activity2 = styleMenuFragment.getActivity();
                    if (activity2 == null) {
                        return;
                    }
                    boolean isChangingConfigurations2 = activity2.isChangingConfigurations();
                    if (isChangingConfigurations2) {
                        return;
                    }
                    styleMenuFragment.getViewModel().onFocusLost();
                }
                return;
            }
        }
    }
}
