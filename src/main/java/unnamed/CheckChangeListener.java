/*
 * Handles a checkbox in ScreenBarControlActivity. The new checked value is saved as a boolean
 * preference, the activity's result is set, and, if the application holds a bridge, the bridge's
 * target page consumer is told to reload. Mode 0 and every other mode differ only in the decoded
 * preference key.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ScreenBarControlActivity;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final byte mode;
    public final ScreenBarControlActivity activity;

    public CheckChangeListener(ScreenBarControlActivity activity, byte b) {
        this.mode = b;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously, so the reload below may run before the value is on disk.
                SharedPreferences.Editor edit = this.activity.preferences.edit();
                int seed = StringDecoder.seed();
                // the prefix is empty for any non-zero seed
                String prefix = seed * 3 % seed == 0 ? "" : StringDecoder.decode(76, "");
                edit.putBoolean(StringDecoder.decode(12, prefix), z);
                edit.apply();
                // -1 is Activity.RESULT_OK, which tells the caller the setting changed.
                this.activity.setResult(-1, new Intent());
                ApplicationStatus applicationStatus = (ApplicationStatus) this.activity.getApplication();
                FlutterBridge auxAnalytics = applicationStatus.auxAnalytics;
                // With no bridge, the preference is still saved but no reload happens.
                if (auxAnalytics == null) {
                    return;
                }
                ((PageUriConsumer) auxAnalytics.target).reloadPage(false);
                return;
            default:
                SharedPreferences.Editor edit2 = this.activity.preferences.edit();
                int seed2 = StringDecoder.seed();
                // the prefix is empty for any non-zero seed
                String prefix2 = (seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(71, "");
                edit2.putBoolean(StringDecoder.decode(200, prefix2), z);
                edit2.apply();
                this.activity.setResult(-1, new Intent());
                ApplicationStatus applicationStatus2 = (ApplicationStatus) this.activity.getApplication();
                FlutterBridge auxAnalytics2 = applicationStatus2.auxAnalytics;
                if (auxAnalytics2 == null) {
                    return;
                }
                ((PageUriConsumer) auxAnalytics2.target).reloadPage(false);
                return;
        }
    }
}
