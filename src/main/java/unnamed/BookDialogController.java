/*
 * Drives the progress and error dialogs around a batch of downloads for an activity, reporting
 * back to a FontDownloadListener host and a DialogController. Each constructor fixes mode at 0 or
 * 1, and every callback switches on it; the two branches do the same work and differ only in the
 * byte code handed to the listener objects they create. onDestroy opens a single horizontal
 * progress dialog and attaches a listener per request, and onResume, onPause, onReset and onEvent
 * close it. ApplicationStatus.optedIn is set true while the dialog is open and false once it is
 * closed.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class BookDialogController extends CommonUtils {

    /**
     * 0 from the constructor taking a MultiActionHandler, 1 from the other; it selects which
     * listener codes are passed on.
     */
    public final byte mode;
    public final Activity activity;
    public final FontDownloadListener host;
    public final DialogController launcher;
    /**
     * Only its values are read, each one cast to a String key for TaskManager.addListener.
     */
    public final Map requests;
    /**
     * Null while no dialog exists; onDestroy builds a new one only when this is null.
     */
    public ProgressDialog progressDialog;
    // Guards progressCount while several downloads report their sizes
    public final Object progressLock = new Object();
    public int progressCount;
    public int errorCount;

    public BookDialogController(MultiActionHandler multiActionHandler, Activity activity, FontDownloadListener bitUtils, DialogController dialogController, HashMap hashMap) {
        this.mode = (byte) 0;
        this.activity = activity;
        this.host = bitUtils;
        this.launcher = dialogController;
        this.requests = hashMap;
        this.progressDialog = null;
        this.progressCount = 0;
        this.errorCount = 0;
    }

    public BookDialogController(Activity activity, FontDownloadListener bitUtils, DialogController dialogController, Map requestMap) {
        this.mode = (byte) 1;
        this.activity = activity;
        this.host = bitUtils;
        this.launcher = dialogController;
        this.requests = requestMap;
        this.progressDialog = null;
        this.progressCount = 0;
        this.errorCount = 0;
    }

    /**
     * Clears the field even when the dialog is no longer showing, so a stale instance never stops
     * onDestroy from building a new dialog; dismissLoading does the same work for mode 1.
     */
    public final void dismissProgress() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        } else if (progressDialog != null) {
            this.progressDialog = null;
        }
    }

    public final void dismissLoading() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        } else if (progressDialog != null) {
            this.progressDialog = null;
        }
    }

    @Override
    public final void onResume() {
        byte mode = this.mode;
        final FontDownloadListener host = this.host;
        final Activity activity = this.activity;
        switch (mode) {
            case 0:
                dismissProgress();
                ((ApplicationStatus) activity.getApplication()).optedIn = false;
                host.finish();
                // Only these three activity types get the lock released; any other activity keeps
                // its current orientation setting.
                if (activity instanceof MyBookListActivity) {
                    DeviceUtil.setOrientationLock(activity, false);
                    break;
                } else if (activity instanceof BookDetailViewActivity) {
                    DeviceUtil.setOrientationLock(activity, false);
                    break;
                } else if (activity instanceof BookshelfViewPagerActivity) {
                    DeviceUtil.setOrientationLock(activity, false);
                    break;
                }
                break;
            default:
                dismissLoading();
                ((ApplicationStatus) activity.getApplication()).optedIn = false;
                host.finish();
                if (activity instanceof MyBookListActivity) {
                    DeviceUtil.setOrientationLock(activity, false);
                    break;
                } else if (activity instanceof BookDetailViewActivity) {
                    DeviceUtil.setOrientationLock(activity, false);
                    break;
                } else if (activity instanceof BookshelfViewPagerActivity) {
                    DeviceUtil.setOrientationLock(activity, false);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onPause() {
        byte mode = this.mode;
        final Activity activity = this.activity;
        switch (mode) {
            case 0:
                // Mode 0 closes without any alert when the file path does not match the base path
                // or files are missing; only when both checks pass does it register the storage
                // and show the alert.
                if (!PathMatcher.matches(StorageUtils.getFilePath(activity), StorageUtils.getBasePath(activity)) || !StorageUtils.hasAllFiles(activity)) {
                    dismissProgress();
                    ((ApplicationStatus) activity.getApplication()).optedIn = false;
                    return;
                }
                StorageRegistry.register(new FileWrapper(StorageUtils.getFilePath(activity)));
                dismissProgress();
                ((ApplicationStatus) activity.getApplication()).optedIn = false;
                // show() must run before getButton, because the dialog's buttons do not exist
                // until it is shown; -1 is the positive button.
                Button button = new AlertDialog.Builder(activity).setMessage(R.string.storage_setting_select_storage_error_message).setPositiveButton(R.string.dialog_button_ok, new ClickDispatcher3(this, (byte) 18)).setCancelable(false).show().getButton(-1);
                Resources resources = activity.getResources();
                int i = R.color.common_button_text;
                button.setTextColor(resources.getColor(i));
                return;
            default:
                dismissLoading();
                ((ApplicationStatus) activity.getApplication()).optedIn = false;
                // Mode 1 skips the storage checks and always shows the alert.
                Button button2 = new AlertDialog.Builder(activity).setMessage(R.string.storage_setting_select_storage_error_message).setPositiveButton(R.string.dialog_button_ok, new ClickDispatcher3(this, (byte) 19)).setCancelable(false).show().getButton(-1);
                Resources resources2 = activity.getResources();
                int i2 = R.color.common_button_text;
                button2.setTextColor(resources2.getColor(i2));
                return;
        }
    }

    @Override
    public final void onReset() {
        switch (this.mode) {
            case 0:
                dismissProgress();
                ((ApplicationStatus) this.activity.getApplication()).optedIn = false;
                return;
            default:
                dismissLoading();
                ((ApplicationStatus) this.activity.getApplication()).optedIn = false;
                return;
        }
    }

    @Override
    public final void onEvent(DownloadError downloadError) {
        byte mode = this.mode;
        Activity activity = this.activity;
        DialogController dialogController = this.launcher;
        switch (mode) {
            case 0:
                // Runs the same mode's reset first, so the progress dialog is gone and optedIn is
                // false before the alert opens.
                onReset();
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogController.context);
                DownloadError defaultKind = DownloadError.DEFAULT_KIND;
                // Only the default error kind gets a title, while every kind supplies its own
                // message from the activity's resources.
                if (downloadError == defaultKind) {
                    builder.setTitle(R.string.dialog_download_error_title);
                }
                builder.setMessage(downloadError.getMessage(activity.getResources()));
                builder.setPositiveButton(R.string.dialog_button_ok, new ButtonClickListener(dialogController, (byte) 1));
                // Not cancelable, so the alert closes only through its OK button.
                builder.setCancelable(false);
                builder.show();
                return;
            default:
                onReset();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(dialogController.context);
                DownloadError defaultKind2 = DownloadError.DEFAULT_KIND;
                if (downloadError == defaultKind2) {
                    builder2.setTitle(R.string.dialog_download_error_title);
                }
                builder2.setMessage(downloadError.getMessage(activity.getResources()));
                builder2.setPositiveButton(R.string.dialog_button_ok, new ButtonClickListener(dialogController, (byte) 2));
                builder2.setCancelable(false);
                builder2.show();
                return;
        }
    }

    @Override
    public final void onStop() {
        FontDownloadListener bitUtils = this.host;
        switch (this.mode) {
            case 0:
                bitUtils.update();
                return;
            default:
                bitUtils.update();
                return;
        }
    }

    @Override
    public final void onDestroy() {
        byte mode = this.mode;
        final Activity activity = this.activity;
        Map hashMap = this.requests;
        DialogController dialogController = this.launcher;
        switch (mode) {
            case 0:
                final Context context = dialogController.context;
                ProgressDialog progressDialog = this.progressDialog;
                // A second call while a dialog exists only sets the flag again, with no new dialog
                // or listeners, so each request is subscribed once per dialog.
                if (progressDialog != null) {
                    ((ApplicationStatus) activity.getApplication()).optedIn = true;
                    return;
                }
                ProgressDialog progressDialog2 = new ProgressDialog(context, R.style.ProgressDialogStyle);
                this.progressDialog = progressDialog2;
                progressDialog2.setMessage(context.getString(R.string.dialog_loading));
                this.progressDialog.setIndeterminate(false);
                this.progressDialog.setCancelable(false);
                // 1 is the horizontal bar style; its range is set to one unit after show().
                this.progressDialog.setProgressStyle(1);
                this.progressDialog.setOnKeyListener(new BackKeyListener3(dialogController, (byte) 0));
                // -2 is the negative button, and the same index is used below to colour its text,
                // which only works once the dialog is shown.
                this.progressDialog.setButton(-2, context.getString(R.string.dialog_button_cancel), new ButtonClickListener(dialogController, (byte) 0));
                this.progressDialog.show();
                this.progressDialog.setMax(1);
                this.progressDialog.getButton(-2).setTextColor(context.getResources().getColor(R.color.common_button_text));
                // Each request value gets its own ProgressListener3 bound to this controller, so
                // several downloads report into the one dialog.
                Iterator it = hashMap.values().iterator();
                while (it.hasNext()) {
                    TaskManager.addListener((String) it.next(), new ProgressListener3(this, (byte) 0));
                }
                ((ApplicationStatus) activity.getApplication()).optedIn = true;
                return;
            default:
                final Context context2 = dialogController.context;
                ProgressDialog progressDialog3 = this.progressDialog;
                if (progressDialog3 != null) {
                    ((ApplicationStatus) activity.getApplication()).optedIn = true;
                    return;
                }
                ProgressDialog progressDialog4 = new ProgressDialog(context2, R.style.ProgressDialogStyle);
                this.progressDialog = progressDialog4;
                progressDialog4.setMessage(context2.getString(R.string.dialog_loading));
                this.progressDialog.setIndeterminate(false);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setProgressStyle(1);
                this.progressDialog.setOnKeyListener(new BackKeyListener3(dialogController, (byte) 1));
                this.progressDialog.setButton(-2, context2.getString(R.string.dialog_button_cancel), new ButtonClickListener(dialogController, (byte) 3));
                this.progressDialog.show();
                this.progressDialog.setMax(1);
                this.progressDialog.getButton(-2).setTextColor(context2.getResources().getColor(R.color.common_button_text));
                Iterator it2 = hashMap.values().iterator();
                while (it2.hasNext()) {
                    TaskManager.addListener((String) it2.next(), new ProgressListener3(this, (byte) 1));
                }
                ((ApplicationStatus) activity.getApplication()).optedIn = true;
                return;
        }
    }
}
