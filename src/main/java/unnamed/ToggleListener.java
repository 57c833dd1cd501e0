/*
 * Saves a reading-settings switch's new state as soon as the user flips it.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import jp.galnorex.kreader.android.epub.bookshelf.ReadingSettingsActivity;

/** The reading settings' stored switches: kind 0 the download check, kind 1 the reading information sync. */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ReadingSettingsActivity activity;
    public final byte kind;

    public ToggleListener(ReadingSettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind == 0) {
            // Kind 0 writes to its own preferences file. apply saves in the background, so the
            // click does not wait on disk.
            activity.getSharedPreferences(PrefKeys.DOWNLOAD_CHECK_PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean(PrefKeys.DOWNLOAD_CHECK_KEY, isChecked).apply();
            return;
        }
        // Every kind other than 0 reaches this line. It uses the application context, not the
        // activity.
        PrefKeys.setReadingInfoSyncEnabled(activity.getApplicationContext(), isChecked);
    }
}
