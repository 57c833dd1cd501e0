/*
 * One switch listener class serves several settings toggles, with the mode chosen at construction.
 * Most modes write the checked state straight into the activity's settings. Some modes also
 * recolor and enable or disable a related caption and value, or show a non-cancelable dialog. Mode
 * 9, like any value outside 0–8, falls through to the fullscreen setting.
 */
package unnamed;

import android.app.AlertDialog;
import android.widget.CompoundButton;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;
    public final byte mode;

    public SettingsSwitchListener(SettingsActivity settingsActivity, byte mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                this.activity.settings.setBoldText(z);
                return;
            case 1:
                this.activity.settings.setShowProgress(z);
                return;
            case 2:
                // IllegalStateException from changing the orientation is ignored, so the
                // keep-screen-on setting below is still saved.
                try {
                    if (z) {
                        // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which leaves the
                        // orientation to the system.
                        this.activity.setRequestedOrientation(-1);
                    } else {
                        this.activity.restoreOrientation();
                    }
                } catch (IllegalStateException e) {
                    // ignored
                }
                String titleText = SettingsActivity.titleText;
                this.activity.settings.setKeepScreenOn(z);
                return;
            case 3:
                // fromReader is passed along with the flag; how it is used is decided inside
                // settings.
                this.activity.settings.updateNavigation(z, this.activity.fromReader);
                // Turning navigation on colors the volume caption orange and enables the sound
                // value. Turning it off grays and disables both, then shows a warning whose OK
                // button is handled by ClickActionListener3 in mode 2.
                if (z) {
                    SettingsActivity settingsActivity = this.activity;
                    TextFormatter.setTextColorAndEnable(settingsActivity, R.color.orange, (TextView) settingsActivity.findViewById(R.id.volume_caption_field), R.id.caption_sound_value, true);
                    return;
                } else {
                    ((TextView) this.activity.findViewById(R.id.volume_caption_field)).setTextColor(this.activity.getResources().getColor(R.color.gray));
                    this.activity.findViewById(R.id.caption_sound_value).setEnabled(false);
                    new AlertDialog.Builder(this.activity).setMessage(R.string.setting_navigation_warning).setPositiveButton(R.string.OK, new ClickActionListener3(this, (byte) 2)).setCancelable(false).show();
                    return;
                }
            case 4:
                // Turning hyphenation on does not save the setting here; the OK and Cancel
                // listeners (modes 1 and 0) handle the user's choice. setCancelable(false) means
                // one of those two buttons must be pressed. Turning it off saves false at once.
                if (z) {
                    new AlertDialog.Builder(this.activity).setMessage(R.string.settings_hyphenation_internal_warning).setPositiveButton(R.string.OK, new HyphenationDialogListener(this, (byte) 1)).setNegativeButton(R.string.Cancel, new HyphenationDialogListener(this, (byte) 0)).setCancelable(false).show();
                    return;
                } else {
                    this.activity.settings.setHyphenation(false);
                    return;
                }
            case 5:
                this.activity.settings.setUseSystemFont(z);
                return;
            case 6:
                this.activity.settings.setJustify(z);
                return;
            case 7:
                this.activity.settings.setShowHeader(z);
                return;
            case 8:
                // The linked controls react the opposite way: when auto-hyphenate is on, the
                // brightness activation label turns gray and its value is disabled; when it is
                // off, they turn orange and are enabled.
                this.activity.settings.setAutoHyphenate(z);
                if (z) {
                    SettingsActivity settingsActivity2 = this.activity;
                    TextFormatter.setTextColorAndEnable(settingsActivity2, R.color.gray, (TextView) settingsActivity2.findViewById(R.id.brightness_activation_label), R.id.brightness_activation_value, false);
                    return;
                } else {
                    SettingsActivity settingsActivity3 = this.activity;
                    TextFormatter.setTextColorAndEnable(settingsActivity3, R.color.orange, (TextView) settingsActivity3.findViewById(R.id.brightness_activation_label), R.id.brightness_activation_value, true);
                    return;
                }
            // Mode 9, and any mode above it, lands here.
            default:
                this.activity.settings.setFullscreen(z);
                return;
        }
    }
}
