/*
 * Stores and applies the theme picked on the theme screen, or closes the screen.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import jp.galnorex.kreader.android.epub.bookshelf.ChooseThemeSettingsActivity;

/**
 * The theme screen's controls: kinds 0 to 2 choose the theme in ThemeType's order (stored, then applied, which
 * recreates the open screens), kind 3 closes the screen.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final ChooseThemeSettingsActivity activity;
    public final byte kind;

    public ThemeClickListener(ChooseThemeSettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // This is tested first because ThemeType has only three values, so values()[3] would
        // throw.
        if (this.kind == 3) {
            activity.finish();
            return;
        }
        // The kind is used as the index: 0 is SYSTEM, 1 is LIGHT, 2 is DARK.
        ThemeType type = ThemeType.values()[this.kind];
        PrefKeys.setThemeType(activity, type);
        // The radio button is marked before the night mode changes, so it matches the stored
        // choice.
        activity.checkThemeRadio(type);
        switch (type) {
            case LIGHT:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case DARK:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            // SYSTEM ends up here and follows the device's own dark setting.
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
