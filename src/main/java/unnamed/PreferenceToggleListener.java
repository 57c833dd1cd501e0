/*
 * Reacts to a switch on the app preference screen, acting by the mode byte given at construction.
 * Mode 0 turns a setting on or off: off clears the cache store, on writes default sort and
 * view-mode values into the package's shared preferences, and both flag the book list to reload
 * and refresh. Any other mode saves the checked state as a boolean preference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final byte mode;
    public final ApplicationPreferenceActivity activity;

    public PreferenceToggleListener(ApplicationPreferenceActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        byte mode = this.mode;
        ApplicationPreferenceActivity res = this.activity;
        switch(mode) {
            case 0 :
                if (!isChecked) {
                    // Clearing works on the activity's static database.
                    CacheStore2 cacheDatabase = new CacheStore2(ApplicationPreferenceActivity.database);
                    cacheDatabase.clearAll();
                    AppSettings.setEnabled(res.getApplicationContext(), false);
                    MyBookListActivity.needsReload = true;
                    MyBookListActivity.needsRefresh = true;
                    return;
                } else {
                    AppSettings.setEnabled(res.getApplicationContext(), true);
                    Context context = res;
                    // The preferences file is named after the package and opened in private mode
                    // 0.
                    SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), 0);
                    SharedPreferences.Editor ed = sp.edit();
                    String key = ClientStreamTracer$1.equals("", 1961);
                    String value = BookSorter.DEFAULT.key;
                    ed.putString(key, value);
                    key = ClientStreamTracer$1.equals("", 88);
                    value = ViewMode.defaultMode.toString();
                    ed.putString(key, value);
                    // apply saves in the background; the new values are readable from memory at
                    // once.
                    ed.apply();
                    MyBookListActivity.needsReload = true;
                    MyBookListActivity.needsRefresh = true;
                }
                return;
            // Every mode other than 0 shares this branch.
            default : {
                SharedPreferences.Editor ed = res.getSharedPreferences(res.getPackageName(), 0).edit();
                String key = ClientStreamTracer$1.equals("", -20);
                ed.putBoolean(key, isChecked);
                ed.apply();
                return;
            }
        }
    }
}
