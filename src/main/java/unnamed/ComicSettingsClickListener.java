/*
 * One click listener for the comic viewer settings screen, with kind choosing the action. The
 * actions are two radio-style options, closing the screen, opening the creators URL, toggling a
 * stored ReadingDirection setting, and a default that only updates the radio buttons to match the
 * stored value. The setting lives in PrefKeys preferences: the listener reads it, writes it, then
 * asks the activity to show it. Switching to PRIMARY may also clear the stored token, refresh
 * token, user name and email and start a DatabaseInitTask, or roll the switch back and show a
 * failure dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerDatatypeSettingsActivity;

public final class ComicSettingsClickListener implements View.OnClickListener {

    public final byte kind;
    public final ComicViewerDatatypeSettingsActivity activity;

    public ComicSettingsClickListener(ComicViewerDatatypeSettingsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int DEFAULT_INDEX = ComicViewerDatatypeSettingsActivity.DEFAULT_INDEX;
                // Picking the option already stored does nothing; any other stored value makes the
                // activity show its confirm dialog.
                ReadingDirection permission = PrefKeys.getPermissionState(activity);
                if (permission == ReadingDirection.PRIMARY) {
                    return;
                } else {
                    activity.showConfirmDialog();
                    return;
                }
            }

            case 1: {
                int DEFAULT_INDEX = ComicViewerDatatypeSettingsActivity.DEFAULT_INDEX;
                ReadingDirection state = PrefKeys.getPermissionState(activity);
                // Works like kind 0, but for SECONDARY.
                if (state == ReadingDirection.SECONDARY) {
                    return;
                } else {
                    activity.showConfirmDialog();
                    return;
                }
            }

            case 2: {
                int DEFAULT_INDEX = ComicViewerDatatypeSettingsActivity.DEFAULT_INDEX;
                activity.finish();
                return;
            }

            case 3: {
                int DEFAULT_INDEX = ComicViewerDatatypeSettingsActivity.DEFAULT_INDEX;
                int key = StringDecoder.getKey();
                String seed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 58);
                // The Intent action comes from StringDecoder, and the address comes from the
                // comic_creators_url string resource.
                String action = StringDecoder.decode(819, seed);
                String separator = UrlParamBuilder.separator;
                Intent intent = new Intent(action, Uri.parse(activity.getString(R.string.comic_creators_url)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }

            case 4: {
                int DEFAULT_INDEX = ComicViewerDatatypeSettingsActivity.DEFAULT_INDEX;
                ComicViewerDatatypeSettingsActivity activity = this.activity;
                // Toggle: any value other than PRIMARY becomes PRIMARY. PRIMARY becomes SECONDARY,
                // and the downloadable books from settingsStore are then passed to
                // FeatureFlags.applySettings.
                ReadingDirection value = PrefKeys.getPermissionState(activity.getApplicationContext());
                if (value != ReadingDirection.PRIMARY) {
                    Context ctx = activity.getApplicationContext();
                    PrefKeys.setPermissionState(ctx, ReadingDirection.PRIMARY);
                    activity.selectRadioFor(ReadingDirection.PRIMARY);
                } else {
                    Context ctx2 = activity.getApplicationContext();
                    PrefKeys.setPermissionState(ctx2, ReadingDirection.SECONDARY);
                    activity.selectRadioFor(ReadingDirection.SECONDARY);
                    FeatureFlags.applySettings(activity, activity.settingsStore.getDownloadableBooks());
                }
                // Re-reads the stored value after the toggle, so only a switch to PRIMARY goes
                // further.
                ReadingDirection current = PrefKeys.getPermissionState(activity.getApplicationContext());
                if (current != ReadingDirection.PRIMARY) {
                    return;
                }
                SharedPreferences prefs = activity.getApplicationContext()
                        .getSharedPreferences(PrefKeys.PREFS_NAME, 0);
                // Goes further only when the saved version equals 1 if isFirstRun is set, or 0
                // otherwise, with a missing entry read as 0; for example, isFirstRun true with
                // nothing saved gives 0 != 1, so the method returns.
                int savedVersion = prefs.getInt(PrefKeys.PREF_KEY_VERSION, 0);
                int currentVersion = PrefKeys.isFirstRun ? 1 : 0;
                if (savedVersion != currentVersion) {
                    return;
                }
                boolean isConnected = CommonUtils.isNetworkConnected(activity.getApplicationContext());
                // Online: the stored token, refresh token, user name and email are set to empty
                // strings, then a DatabaseInitTask runs with the repository, the activity and a
                // CodedHandler of code 15.
                if (isConnected) {
                    PrefKeys.setAccessToken(activity.getApplicationContext(), "");
                    PrefKeys.setRefreshToken(activity.getApplicationContext(), "");
                    PrefKeys.setUserName(activity.getApplicationContext(), "");
                    PrefKeys.setEmail(activity.getApplicationContext(), "");

                    BookRepository2 repo = activity.settingsStore;
                    CodedHandler callback = new CodedHandler((byte) 15);
                    DatabaseInitTask task = new DatabaseInitTask(repo, null, activity, callback,
                            true, true);
                    task.execute(new Void[0]);
                    return;
                }
                // Offline: the switch is undone back to SECONDARY and a failure message is shown.
                Context ctx3 = activity.getApplicationContext();
                PrefKeys.setPermissionState(ctx3, ReadingDirection.SECONDARY);
                activity.selectRadioFor(ReadingDirection.SECONDARY);
                // Any dialog still held in the static ActivityCleaner.confirmDialog is dismissed
                // first, so the field then holds only the new dialog.
                if (ActivityCleaner.confirmDialog != null) {
                    if (ActivityCleaner.confirmDialog.isShowing()) {
                        ActivityCleaner.confirmDialog.dismiss();
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.msg_sync_failed);
                builder.setPositiveButton(R.string.btn_confirm, null);
                ActivityCleaner.confirmDialog = builder.create();
                // A touch outside the dialog does not close it; the confirm button, which has no
                // listener, closes it.
                ActivityCleaner.confirmDialog.setCanceledOnTouchOutside(false);
                ActivityCleaner.confirmDialog.show();
                return;
            }

            default: {
                int DEFAULT_INDEX = ComicViewerDatatypeSettingsActivity.DEFAULT_INDEX;
                ReadingDirection value = PrefKeys.getPermissionState(activity.getApplicationContext());
                // Any stored value other than PRIMARY is shown as SECONDARY.
                if (value != ReadingDirection.PRIMARY) {
                    activity.selectRadioFor(ReadingDirection.SECONDARY);
                } else {
                    activity.selectRadioFor(ReadingDirection.PRIMARY);
                }
                return;
            }
        }
    }
}
