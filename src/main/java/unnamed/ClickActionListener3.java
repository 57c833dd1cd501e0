/*
 * Routes a dialog button click to one of several unrelated actions, chosen by the action code
 * given at construction, with the target cast to the type that code expects. Codes 0, 1, 5 and 6
 * forward to a method on the target. Codes 2 and 3 act on the settings screen, and 4 starts a book
 * import from the splash screen. Codes 7 and 9 deliver a canceled or denied result to a callback,
 * and any other code, 8 included, finishes a store browser activity. The dialog and button index
 * are never read.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarginControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity;

public final class ClickActionListener3 implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick; the target's runtime type must match what that branch casts to,
     * or a ClassCastException is thrown.
     */
    public final byte actionCode;
    public final Object target;

    public ClickActionListener3(Object target, byte action) {
        this.actionCode = action;
        this.target = target;
    }

    /**
     * Fixes the code at 9, the denied-result branch; the MultiHandler argument is not kept.
     */
    public ClickActionListener3(LoadCallback loadCallback, MultiHandler empty) {
        this.actionCode = 9;
        this.target = loadCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.actionCode) {
            case 0:
                ((PurchaseFlow) this.target).stopFlow();
                return;
            case 1:
                ((BookImporter) this.target).finishSetup();
                return;
            case 2: {
                // The settings activity is reached through the switch listener, which is the
                // stored target for this code.
                SettingsActivity activity = ((SettingsSwitchListener) this.target).activity;
                // the seed picks which encoded form of the key is decoded
                int seed = StringDecoder.seed();
                String triggerTag = StringDecoder.decode(20, seed * 5 % seed != 0
                    ? ClientStreamTracer$1.equals("% wt}y(.\u007fv~\u007f,ikbje0lgnhja=jmi:0035?5a<m", 99)
                    : "`tfD}mnrrzQyf");
                // The decoded tag is recorded as a result flag before the activity finishes.
                activity.putResultFlag(triggerTag);
                activity.finish();
                return;
            }
            case 3: {
                SettingsActivity activity = (SettingsActivity) this.target;
                FlutterBridge flutterBridge = ((ApplicationStatus) activity.getApplication()).auxAnalytics;
                // The page reload runs only when the application holds a bridge; the reset steps
                // below run in either case.
                if (flutterBridge != null) {
                    PageUriConsumer pageUriConsumer = (PageUriConsumer) flutterBridge.target;
                    // True unless every setting is at its baseline: text height and margin both
                    // 100, dictionary off, and the other three equal to the MarginControlActivity
                    // defaults. A text height of 120 alone, for example, makes it true.
                    boolean hasModifiedSettings = !(activity.settings.textHeight == 100
                        && !activity.settings.dictionaryEnabled
                        && activity.settings.margin == 100
                        && activity.settings.fontWeight == MarginControlActivity.defaultTopMargin
                        && activity.settings.lineHeightValue == MarginControlActivity.defaultSideMargin
                        && activity.settings.wordSpacing == MarginControlActivity.defaultBottomMargin);
                    pageUriConsumer.reloadPage(hasModifiedSettings);
                }
                ((ApplicationStatus) activity.getApplication()).clearPreferences();
                // The application's own preferences are cleared first, then two booleans are
                // written to the default preferences, the first false and the second true.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                    activity.getApplicationContext()).edit();
                int firstSeed = StringDecoder.seed();
                editor.putBoolean(StringDecoder.decode(40, firstSeed * 5 % firstSeed == 0
                    ? "[}k\u007fy~LnbBwg`|xp"
                    : ClientStreamTracer$1.equals("\u007f--xxxbd\u007fjbc0zl;n>q?8ff,41b`419;=39n", 106)),
                    false);
                int secondSeed = StringDecoder.seed();
                String prefKey = StringDecoder.decode(3, (secondSeed << 1) % secondSeed != 0
                    ? StringDecoder.decode(1, "d316d4e>$hh?n#;)!s>-&'.5 |,%)*|470``")
                    : "Meso`i}cdbOo}Ctfg}{q");
                editor.putBoolean(prefKey, true);
                // apply writes both booleans in one asynchronous batch.
                editor.apply();
                PrefKeys.setSettingsReset(activity.getApplicationContext(), true);
                PrefKeys.setViewerReset(activity.getApplicationContext(), true);
                // The checkboxes are refreshed last, after both reset markers are set.
                activity.refreshCheckboxes();
                return;
            }
            case 4: {
                MultiBridge multiBridge = (MultiBridge) this.target;
                boolean activityFinishing = ((SplashActivity) multiBridge.target).isFinishing();
                // A splash screen that is already finishing gets no import.
                if (activityFinishing) {
                    return;
                }
                SplashActivity splashActivity = (SplashActivity) multiBridge.target;
                // The importer receives the splash screen's URI, flags, pending message and extra
                // value, and execute with an empty argument array starts it.
                BookDbImporter importer = new BookDbImporter(splashActivity,
                    splashActivity.dataUri,
                    splashActivity.openAsFile,
                    splashActivity.storagePermissionOk,
                    splashActivity.hasDataUri,
                    splashActivity.hasExtraValue,
                    splashActivity.pendingMessage,
                    splashActivity.intentExtraValue);
                importer.execute(new Void[0]);
                return;
            }
            case 5:
                ((ConfirmListener2) this.target).confirm();
                return;
            case 6:
                ((ChoiceListener) this.target).onSelected(ShelfTarget.DEFAULT);
                return;
            case 7:
                ((CallbackTask3) this.target).callback.onResult(MultiHandler.mapAllTo(BookSource5.CANCELED));
                return;
            case 9:
                ((LoadCallback) this.target).onResult(MultiHandler.mapAllTo(BookSource5.DENIED));
                return;
            // Every code not handled above ends up here, so any such target must be a
            // WebBrowserStoreActivity.
            default:
                ((WebBrowserStoreActivity) this.target).finish();
                return;
        }
    }
}
