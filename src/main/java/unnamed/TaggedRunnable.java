/*
 * Holds many unrelated UI follow-up actions behind one Runnable. The constructor stores a target
 * object and a tag. run() switches on the tag, casts target to the type that tag expects and acts
 * on the screen it reaches. The cases cover the new-shelf screen, the marking list, book-list
 * error toasts, store web-view cleanup, the page viewer's restore and search popup, the
 * previous-flipper screen, reservation-download settings, the settings screen, the splash consent
 * dialog and a book import. A caller must pair each tag with the matching target type or the cast
 * throws ClassCastException. Tags with no case, such as 3, 15, 20 and 21, do nothing.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Messenger;
import android.text.format.Time;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.textfield.TextInputLayout;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.ReservationDownloadSettingsActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.MakeBookshelfActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

public final class TaggedRunnable implements Runnable {

    public final Object target;
    public final byte tag;

    public TaggedRunnable(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        byte t = this.tag;
        Object m = this.target;

        switch (t) {
            case 0: {
                // After the shelf sync of the new-shelf screen (TaskHandler kind 11): the shelf count may have changed.
                MakeBookshelfActivity activity = (MakeBookshelfActivity) ((TaskHandler) m).target;
                TextView nameView = (TextView) activity.findViewById(R.id.create_bookshelf_edittext);
                // If the user has changed the name away from the suggested default, it is kept;
                // only an untouched default is refreshed.
                if (!nameView.getText().toString().equals(activity.initialName)) {
                    return;
                }
                // The suggested name uses the stored shelf count plus one, so with 3 records
                // loaded the string is formatted with "4".
                nameView.setText(activity.getString(R.string.mybook_inventory_library_my_bookshelf, String.valueOf(activity.bookshelfTable.loadAllRecords().length + 1)));
                activity.nameEditText.setText(nameView.getText());
                // Updating initialName means the next refresh compares against the new default, so
                // an untouched name keeps being refreshed.
                activity.initialName = nameView.getText().toString();
                return;
            }
            // Here the target is the MakeBookshelfActivity itself rather than a wrapper; only
            // isFinishing is cleared.
            case 1:
                ((MakeBookshelfActivity) m).isFinishing = false;
                return;

            case 2: {
                // Leaves sort mode: the sort list is hidden, the rearrange button in the parent
                // activity's header is enabled again, and the markings are reloaded.
                MarkingActivity markingActivity = (MarkingActivity) ((DelayedPostTask2) m).listener;
                markingActivity.findViewById(R.id.sort_list).setVisibility(View.GONE);
                ((HeaderView) markingActivity.getParent().findViewById(R.id.pj_heder)).setRearrangeButtonEnabled(true);
                int initialGroup = MarkingActivity.initialGroup;
                markingActivity.loadMarkings();
                return;
            }

            // Tags 4, 5 and 6 show the same long general-error toast (duration 1 is
            // Toast.LENGTH_LONG) and differ only in how the MyBookListActivity is reached. Tags 4
            // and 5 pass its context field and tag 6 passes the activity itself.
            case 4: {
                MyBookListActivity bookListActivity = (MyBookListActivity) ((TaskWrapper) m).secondary;
                Toast.makeText(bookListActivity.context, bookListActivity.getString(R.string.general_error_dialog_message), 1).show();
                return;
            }

            case 5: {
                MyBookListActivity bookListActivity = ((MyBookListListener) m).activity;
                Toast.makeText(bookListActivity.context, bookListActivity.getString(R.string.general_error_dialog_message), 1).show();
                return;
            }

            case 6: {
                MyBookListActivity bookListActivity = (MyBookListActivity) ((ByteWrapperBase) m).tertiary;
                Toast.makeText(bookListActivity, bookListActivity.getString(R.string.general_error_dialog_message), 1).show();
                return;
            }

            // Tags 7 and 8 both cancel the helper of the store web-view client's activity; tag 8
            // reaches that client through the dialog listener.
            case 7:
                ActivityCleaner.cancel(((MyPageStoreWebViewClient) m).activity.helper);
                return;

            case 8:
                ActivityCleaner.cancel(((StoreDialogClickListener) m).client.activity.helper);
                return;

            case 9: {
                // Three levels of targets: a FlutterBridge, whose target is another
                // TaggedRunnable, whose target is an UploadTask holding the PageViewActivity in
                // arg and a PageState in obj. This is the chain that tag 10 builds when it wraps
                // itself in a FlutterBridge.
                TaggedRunnable outer = (TaggedRunnable) ((FlutterBridge) m).target;
                PageViewActivity pageActivity = (PageViewActivity) ((UploadTask) outer.target).arg;
                String pageTag = PageViewActivity.TAG;
                // Restore order: initSession, then refreshReadingProgress and applyLayoutMode, and
                // only then restoreState with the saved PageState. Tag 11 repeats this sequence.
                pageActivity.initSession();
                ((PageViewActivity) ((UploadTask) outer.target).arg).refreshReadingProgress();
                ((PageViewActivity) ((UploadTask) outer.target).arg).applyLayoutMode();
                UploadTask task = (UploadTask) outer.target;
                ((PageViewActivity) task.arg).bookPageView.restoreState((PageState) task.obj);
                return;
            }

            case 10: {
                PageViewActivity pageActivity = (PageViewActivity) ((UploadTask) m).arg;
                String pageTag = PageViewActivity.TAG;
                // The reading log is sent with a null argument before the sync starts.
                // BookSyncTask receives a FlutterBridge with tag 15 that wraps this runnable,
                // matching the chain that tag 9 unwraps.
                pageActivity.sendReadingLog(null);
                BookSyncTask.start(pageActivity.getApplicationContext(), pageActivity.bookId2, pageActivity.bookRequest, pageActivity, new FlutterBridge(this, (byte) 15), false);
                return;
            }

            case 11: {
                // Same restore sequence as tag 9, but the activity comes from tertiary and the
                // PageState from secondary of a ByteWrapperBase.
                ByteWrapperBase wrapper = (ByteWrapperBase) m;
                PageViewActivity pageActivity = (PageViewActivity) wrapper.tertiary;
                String pageTag = PageViewActivity.TAG;
                pageActivity.initSession();
                PageViewActivity sameActivity = pageActivity;
                sameActivity.refreshReadingProgress();
                pageActivity.applyLayoutMode();
                pageActivity.bookPageView.restoreState((PageState) wrapper.secondary);
                return;
            }

            case 12: {
                PageViewActivity pageActivity = (PageViewActivity) ((ReaderGestureListener) m).host;
                SearchPopupView popup = pageActivity.searchPopupView;
                int noSelection = SearchPopupView.NO_SELECTION;
                // When the search popup's dialog is hidden there is nothing to move. Otherwise it
                // is placed again at the left and top stored in its position.
                if (!popup.isDialogVisible()) {
                    return;
                }
                SearchPopupView currentPopup = pageActivity.searchPopupView;
                ViewBoundsState position = currentPopup.position;
                currentPopup.positionDialog(position.left, position.top);
                return;
            }

            case 13: {
                // Identical to tag 12 except that the PageViewActivity comes from a
                // BookGestureListener's target.
                PageViewActivity pageActivity = (PageViewActivity) ((BookGestureListener) m).target;
                SearchPopupView popup = pageActivity.searchPopupView;
                int noSelection = SearchPopupView.NO_SELECTION;
                if (!popup.isDialogVisible()) {
                    return;
                }
                SearchPopupView currentPopup = pageActivity.searchPopupView;
                ViewBoundsState position = currentPopup.position;
                currentPopup.positionDialog(position.left, position.top);
                return;
            }

            case 14: {
                // Unlike tags 12 and 13, this tag repositions the popup without checking
                // isDialogVisible.
                SearchPopupView popup = ((PageViewActivity) ((ViewerSettingsListener) m).viewer).searchPopupView;
                int noSelection = SearchPopupView.NO_SELECTION;
                ViewBoundsState position = popup.position;
                popup.positionDialog(position.left, position.top);
                return;
            }

            case 16: {
                try {
                    // The fetched server time is kept in the static
                    // PreviousFlipperActivity.startTime and then switched to another time zone. A
                    // SyncException ends the case with no other effect, and if getServerTime
                    // throws it, startTime keeps its earlier value.
                    Time time = PreviousFlipperActivity.startTime = ServerTimeFetcher.getServerTime((PreviousFlipperActivity) m);
                    int seed = StringDecoder.seed();
                    // obfuscated selection of the encoded time zone name
                    String encodedZone = (seed << 2) % seed != 0
                            ? StringDecoder.decode(78, "(+b`h`070m>ookf<?:s{w{w}|s-q}qu++wj3b`1")
                            : "\u0012'<7x\f61\"3";
                    time.switchTimezone(StringDecoder.decode(-45, encodedZone));
                } catch (SyncException e) {
                    e.toString();
                }
                return;
            }

            case 17: {
                UploadTask task = (UploadTask) m;
                PreviousFlipperActivity flipperActivity = (PreviousFlipperActivity) task.arg;
                BookRequest store = PreviousFlipperActivity.bookStore;
                // Order: restartReader, then handleBackTarget with the Serializable in obj, then
                // callSuperFinish on the same activity.
                flipperActivity.restartReader();
                flipperActivity.handleBackTarget((Serializable) task.obj);
                PreviousFlipperActivity.callSuperFinish(flipperActivity);
                return;
            }

            case 18: {
                // Tags 18 and 19 only call restartReader. Tag 18 reaches the activity directly
                // from MultiTaskRunnable2's target, and tag 19 reaches it through an
                // ActivityHolder.
                PreviousFlipperActivity flipperActivity = (PreviousFlipperActivity) ((MultiTaskRunnable2) m).target;
                BookRequest store = PreviousFlipperActivity.bookStore;
                flipperActivity.restartReader();
                return;
            }

            case 19: {
                PreviousFlipperActivity flipperActivity = (PreviousFlipperActivity) ((ActivityHolder) ((MultiTaskRunnable2) m).target).activity;
                BookRequest store = PreviousFlipperActivity.bookStore;
                flipperActivity.restartReader();
                return;
            }

            case 22: {
                // The fragment dialog is dismissed first. With download unchecked, only the NONE
                // result, the saved preference and finishWithResult run. With it checked, the
                // storage location is recorded and the notification check runs before the same
                // three closing steps.
                SubscriptionHelper.dismissFragmentDialog();
                ReservationDownloadSettingsActivity settingsActivity = (ReservationDownloadSettingsActivity) m;
                if (!settingsActivity.downloadChecked) {
                    settingsActivity.showErrorDialog(ResultCode.NONE);
                    PrefKeys.saveReservationDownload(settingsActivity.getApplicationContext(), settingsActivity.downloadChecked);
                    settingsActivity.finishWithResult();
                    return;
                }
                SharedPreferences preferences = settingsActivity.getApplicationContext().getSharedPreferences(settingsActivity.getPackageName(), 0);
                int keySeed = ClientStreamTracer$1.equals();
                // obfuscated selection of the encoded preference key
                String encodedKey = keySeed * 3 % keySeed != 0
                        ? ClientStreamTracer$1.equals("`c8o02<?75us '. $%(#{}+.$*8b2942612l929", 6)
                        : "bljbXh~c";
                // The location is CUSTOM when the stored path passes isUsableStoragePath and
                // INTERNAL otherwise. book.value is then written under LOCATION_KEY with apply(),
                // which commits in the background.
                Book book = StorageUtils2.isUsableStoragePath(preferences.getString(ClientStreamTracer$1.equals(encodedKey, 4), "")) ? Book.CUSTOM : Book.INTERNAL;
                SharedPreferences.Editor editor = settingsActivity.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit();
                editor.putString(PrefKeys.LOCATION_KEY, book.value);
                editor.apply();
                Context applicationContext = settingsActivity.getApplicationContext();
                int serviceSeed = StringDecoder.seed();
                // obfuscated selection of the encoded system service name
                String encodedService = (serviceSeed << 2) % serviceSeed == 0
                        ? "ywms}u~\u007fkinl"
                        : StringDecoder.decode(40, "Rd3rhEe{tYve");
                // If notifications are disabled for the app, a dialog is shown with a title, a
                // message and only a secondary setting button whose click is handled by
                // TaggedClickListener tag 9. The closing steps below run whether or not it
                // appears.
                if (!((NotificationManager) applicationContext.getSystemService(StringDecoder.decode(1175, encodedService))).areNotificationsEnabled()) {
                    SyncStore dialogBuilder = new SyncStore(settingsActivity, (byte) 4);
                    dialogBuilder.setTitleVisible(true);
                    ((TextView) dialogBuilder.titleView).setText(R.string.dialog_capture_setting_title);
                    ((TextView) dialogBuilder.secondaryView).setText(R.string.dialog_capture_setting_message);
                    dialogBuilder.setPrimaryVisible(false);
                    dialogBuilder.setSecondaryAction(R.string.setting_button, new TaggedClickListener((byte) 9));
                    dialogBuilder.createDialog().show();
                }
                PushNotificationDownloadService.isWifiDownloadAllowed(settingsActivity);
                settingsActivity.showErrorDialog(ResultCode.NONE);
                PrefKeys.saveReservationDownload(settingsActivity.getApplicationContext(), settingsActivity.downloadChecked);
                settingsActivity.finishWithResult();
                return;
            }

            case 24: {
                SettingsActivity settingsActivity = (SettingsActivity) m;
                // The content layout is recolored and then hidden; 8 is View.GONE.
                settingsActivity.contentLayout.setBackgroundColor(settingsActivity.getResources().getColor(R.color.account_text_color));
                settingsActivity.contentLayout.setVisibility(8);
                return;
            }

            case 25: {
                SplashActivity splashActivity = (SplashActivity) ((PurchaseDao) m).delegate;
                int flagNone = SplashActivity.FLAG_NONE;
                // Shows the consent dialog on the SplashActivity held as the PurchaseDao's
                // delegate.
                splashActivity.showConsentDialog();
                return;
            }

            case 28: {
                BookImporter importer = (BookImporter) m;
                // An empty list still shows a finished bar by setting both max and progress to 1.
                if (((ArrayList) importer.payload).size() == 0) {
                    ((ProgressDialog) importer.progressDialog).setMax(1);
                    ((ProgressDialog) importer.progressDialog).setProgress(1);
                } else {
                    ArrayList items = (ArrayList) importer.payload;
                    int size = items.size();
                    int index = 0;
                    // Books are imported one at a time on whichever thread runs this, and the
                    // dialog's progress is updated after each import.
                    for (int progress = 0; index < size; progress = progress + 1) {
                        importer.importBook((BookItem) items.get(index));
                        ((ProgressDialog) importer.progressDialog).setProgress(progress);
                        index = index + 1;
                    }
                }
                if (((ProgressDialog) importer.progressDialog) == null) {
                    importer.notifyImportComplete();
                    return;
                }
                // A dialog still on screen stays up for one second before it is dismissed, and an
                // interruption of that sleep is ignored. notifyImportComplete runs whether the
                // dialog is missing, showing or already hidden.
                if (((ProgressDialog) importer.progressDialog).isShowing()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    ((ProgressDialog) importer.progressDialog).dismiss();
                }
                importer.notifyImportComplete();
                return;
            }

        }
    }
}
