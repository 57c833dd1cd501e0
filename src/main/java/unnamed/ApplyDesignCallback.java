/*
 * Reacts to the stages of downloading and applying a bookshelf design for
 * BookshelfDesignListActivity. onDestroy builds a horizontal progress dialog, only while none is
 * held, and registers a progress listener under the task runner's key. onResume, onReset and
 * onPause close that dialog through dismissProgress and clear the application's isUpdatingData
 * flag. onPause also refreshes the list and records the design id as selected. If a request is
 * present, it then starts BookshelfApplyActivity with request code 12, passing the design id as an
 * extra. onEvent shows an error dialog for any error other than NONE; otherwise it sets
 * isUpdatingData and shows a dialog through DialogHelper.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfApplyActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class ApplyDesignCallback extends CommonUtils
{
    /**
     * This field holds the dialog only while it is in use, and null means none is open; onDestroy
     * builds a new dialog only when this is null.
     */
    public ProgressDialog progressDialog;
    public final BookshelfDesignListActivity activity;
    public final ApplicationStatus appStatus;
    public final MediaSessionHelper request;
    public final String designId;
    public final TabRequestTask contextHolder;
    public final BookEntry4 taskRunner;
    
    public ApplyDesignCallback(final BookshelfDesignListActivity activity, final ApplicationStatus appStatus, final String designId, final MediaSessionHelper request, final TabRequestTask contextHolder, final BookEntry4 taskRunner) {
        this.activity = activity;
        this.appStatus = appStatus;
        this.designId = designId;
        this.request = request;
        this.contextHolder = contextHolder;
        this.taskRunner = taskRunner;
        this.progressDialog = null;
    }
    
    /**
     * Can be called any number of times, because it dismisses only a dialog that is showing and
     * always leaves the field null.
     */
    public final void dismissProgress() {
        if (this.progressDialog == null) {
            this.progressDialog = null;
            return;
        }
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = null;
    }
    
    @Override
    public final void onResume() {
        this.dismissProgress();
        ((ApplicationStatus)this.activity.getApplication()).isUpdatingData = false;
        // Clears the activity's applying flag and appStatus.ready, the same reset that onReset
        // performs.
        this.activity.applying = false;
        this.appStatus.ready = false;
    }
    
    @Override
    public final void onPause() {
        this.dismissProgress();
        ((ApplicationStatus)this.activity.getApplication()).isUpdatingData = false;
        BookEntry4 selectedDesign;
        int n = 0;
        // Linear search of allItems for the entry whose bookId equals designId; selectedDesign
        // ends as null when no entry matches.
        while (true) {
            selectedDesign = null;
            if (n >= this.activity.allItems.length) {
                break;
            }
            if (this.designId.equals(this.activity.allItems[n].bookId)) {
                selectedDesign = this.activity.allItems[n];
                break;
            }
            ++n;
        }
        // the list shows the downloaded design's new state (guess: no design selector was found)
        this.activity.postRefresh(false);
        this.activity.selectedDesignName = this.designId;
        final ApplicationStatus appStatus = this.appStatus;
        // Without a request the flow ends here with applying cleared. With a request, applying
        // keeps its value while the apply screen is launched.
        if (this.request == null) {
            this.activity.applying = false;
            appStatus.ready = false;
            return;
        }
        final Intent intent = new Intent();
        // The activity that launches the apply screen is taken from the request target's state,
        // not from this.activity.
        final BookshelfDesignListActivity designListActivity = (BookshelfDesignListActivity)((MultiClickListener)this.request.target).state;
        intent.setClass(designListActivity.getApplicationContext(), BookshelfApplyActivity.class);
        final int seed = StringDecoder.seed();
        intent.putExtra(StringDecoder.decode(19, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(29, "")), true);
        final int seed2 = StringDecoder.seed();
        intent.putExtra(StringDecoder.decode(361, seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 91) : ""), this.designId);
        designListActivity.startActivityForResult(intent, 12);
        appStatus.ready = false;
    }
    
    @Override
    public final void onReset() {
        this.dismissProgress();
        ((ApplicationStatus)this.activity.getApplication()).isUpdatingData = false;
        this.activity.applying = false;
        this.appStatus.ready = false;
    }
    
    @Override
    public final void onEvent(final DownloadError error) {
        // onReset runs first, so the progress dialog is gone and the flags are cleared before any
        // result dialog appears.
        this.onReset();
        if (error != DownloadError.NONE) {
            final BaseActivity owner = this.activity;
            final AlertDialog.Builder builder = new AlertDialog.Builder(owner);
            // Only UNKNOWN gets a title; every error other than NONE gets a message from
            // getMessage and a single positive button, and the dialog cannot be cancelled.
            if (error == DownloadError.UNKNOWN) {
                builder.setTitle(2131887232);
            }
            builder.setMessage(error.getMessage(owner.getResources()));
            builder.setPositiveButton(2131887352, new DialogClickListener(this.contextHolder, (byte)3));
            builder.setCancelable(false);
            builder.show();
            return;
        }
        this.appStatus.isUpdatingData = true;
        DialogHelper.showDialog(this.activity, null, null);
    }
    
    @Override
    public final void onDestroy() {
        // A dialog that is already held means one is in use, so a second call builds no second
        // dialog and registers no second listener.
        if (this.progressDialog != null) {
            return;
        }
        final TabRequestTask contextHolder = this.contextHolder;
        (this.progressDialog = new ProgressDialog(contextHolder.context, 2131952056)).setMessage(contextHolder.context.getString(2131886644));
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setProgressStyle(1);
        this.progressDialog.setOnKeyListener(new DialogKeyListener(contextHolder, (byte)1));
        this.progressDialog.setButton(-2, contextHolder.context.getString(2131886491), new DialogClickListener(contextHolder, (byte)2));
        this.progressDialog.show();
        this.progressDialog.setMax(1);
        this.progressDialog.getButton(-2).setTextColor(contextHolder.context.getResources().getColor(2131100767));
        // The listener is keyed by the task runner's key, which links progress updates from
        // TaskManager to this callback's dialog.
        TaskManager.addListener(this.taskRunner.key, new ProgressDialogListener(this, (byte)2));
    }
}
