package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;
import jp.galnorex.kreader.android.epub.widget.FooterView;
import unnamed.AppSettings;
import unnamed.AndroidUtils;
import unnamed.ActivityCleaner;
import unnamed.ActivityHelper;
import unnamed.AsyncLoader2;
import unnamed.BaseReaderActivity;
import unnamed.BookAsyncTask;
import unnamed.BookCoverBinder;
import unnamed.BookshelfDialogListener;
import unnamed.BookshelfDragController;
import unnamed.BookshelfItemListener;
import unnamed.BookshelfMenuListener;
import unnamed.BookshelfSyncListener;
import unnamed.BookshelfSyncManager;
import unnamed.CancelDialogListener;
import unnamed.CommonUtils;
import unnamed.DialogClickHandler2;
import unnamed.GridSpacingItemDecoration;
import unnamed.KanaTextUtils;
import unnamed.MediaSessionHelper;
import unnamed.PageFlipDialogFragment;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.RemoveBookshelfClickListener;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.SyncStore;
import unnamed.TaskManager;
import unnamed.UiProvider;

public class BookshelfListActivity
        extends BaseReaderActivity
        implements BookshelfItemListener, UiProvider, BookshelfMenuListener, BookshelfSyncListener {
    public final LinkedList allBooks = new LinkedList();
    public boolean isActive = true;
    public final StoreCommandReceiver adapter = new StoreCommandReceiver(this);
    public boolean awaitingReturn = false;
    public final BookshelfDragController controller = new BookshelfDragController(this);
    public AlertDialog confirmDialog = null;
    public GridSpacingItemDecoration itemDecoration;
    public String extraValue;
    public static BookCoverBinder sharedBookshelfState;
    public PageFlipDialogFragment bookshelfController;
    public static CopyOnWriteArrayList openedBookshelves;
    public Uri pendingUri;

    @Override
    public void onPause() {
        // This flag is cleared on every pause, so it only has an effect on the resume that
        // directly follows the moment it was set.
        skipResumeCheck = false;
        super.onPause();
        pendingUri = null;
        // The apply subclass skips the preference write, saving, drag cancelling and receiver
        // unregistering below. onResume skips registering the receiver for it too, so the register
        // and unregister calls stay paired.
        if (this instanceof BookshelfApplyActivity) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), 0).edit();
        int seed = StringDecoder.nextValue();
        editor.putBoolean(
                StringDecoder.decode(5, (seed << 1) % seed == 0 ? "Gihczbn`kBfceSp`|`~l`4roKwlicnfPmsjjgkb`" : ClientStreamTracer$1.equals("2=7(6>1$84#<6", 35)),
                isThumbnailVisible());
        editor.apply();
        saveAndSync();
        controller.cancelDrag(true);
        // This unregisters the receiver that onResume registers for the same activity types. Both
        // early returns must be kept in step, or unregistering fails for a receiver that was never
        // registered.
        unregisterReceiver(adapter);
        View footerApply = findViewById(2131296392);
        footerApply.setEnabled(true);
        View footerLeft = findViewById(2131296551);
        footerLeft.setEnabled(true);
        View footerRight = findViewById(2131296550);
        footerRight.setEnabled(true);
        View footerToLoad = findViewById(2131296328);
        footerToLoad.setEnabled(true);
        if (!isEmptyViewHidden()) {
            return;
        }
        SyncStore bookshelfStore = new SyncStore(this, (byte) 0);
        // Only when the empty view is hidden are the stored records handed to the sync manager.
        // The footer buttons above are re-enabled whatever that check returns.
        BookshelfSyncManager bookshelfSyncManager = BookshelfSyncManager.getHelper(this);
        bookshelfSyncManager.scheduleSync(bookshelfStore.loadRecords());
        AppSettings settings = AppSettings.INSTANCE;
    }

    public void onRemoveButton(View view) {
        // isActive is cleared on entry to block repeated taps. The single-bookshelf path sets it
        // back to true here. The other early exits leave it false, and the listeners on those
        // paths restore it.
        if (!isActive) {
            return;
        }
        isActive = false;
        if (!isEmptyViewHidden()) {
            return;
        }
        boolean locked = TaskManager.isLocked();
        if (locked) {
            ActivityCleaner.showBusyNotice(this, new BookshelfDialogListener(this, (byte) 3));
            return;
        }
        controller.cancelDrag(true);
        int size = allBooks.size();
        // The last remaining bookshelf cannot be removed. The user is told why and the button is
        // enabled again.
        if (size == 1) {
            isActive = true;
            new AlertDialog.Builder(this)
                    .setTitle(2131886276)
                    .setMessage(2131886275)
                    .setPositiveButton(2131887352, null)
                    .show();
            return;
        }
        // The bookshelf title is read from the row layout three levels above the button. That
        // row's hierarchy must keep that depth and the title view, or the cast and lookup fail.
        RelativeLayout viewGroup = (RelativeLayout) view.getParent().getParent().getParent();
        TextView textView = (TextView) viewGroup.findViewById(2131296321);
        String str = textView.getText().toString();
        int indexOf = findBookshelfIndex(str);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(2131886288);
        alertBuilder.setMessage(2131886287);
        // The name and the index found from it are captured now, so the removal acts on the row
        // that was tapped, even if the list changes while the dialog is open.
        alertBuilder.setPositiveButton(2131887352, new RemoveBookshelfClickListener(this, str, indexOf));
        alertBuilder.setNegativeButton(2131886491, new BookshelfDialogListener(this, (byte) 4));
        // The dialog is not cancelable, so the choice goes through one of the two button
        // listeners.
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (this instanceof BookshelfApplyActivity) {
            return;
        }
        ActivityHelper helper = new ActivityHelper(this, (byte) 22);
        AsyncLoader2 task = new AsyncLoader2(this, helper);
        task.start(new Void[0]);
        scheduleReload();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this instanceof BookshelfApplyActivity) {
            return;
        }
        IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
        AndroidUtils.registerReceiver(this, adapter, filter, 4);
        FooterView footer = (FooterView) findViewById(2131296383);
        footer.setEnabledForBookshelfButton(false);
        // While the page-flip dialog is showing, the ready checks and the pending extra value are
        // left for a later resume.
        if (bookshelfController != null && bookshelfController.isShowing()) {
            return;
        }
        boolean storageGranted = ParcelWriter.isReady(this);
        // When skipResumeCheck is set, the normal ready path is skipped even if ParcelWriter
        // reports ready.
        if (storageGranted && !skipResumeCheck) {
            handleResumeReady();
        } else {
            storageGranted = ParcelWriter.canProceed(this);
            if (storageGranted) {
                handleResumeAlternate();
            } else {
                BookAsyncTask.launch(this, new MediaSessionHelper(this, (byte) 22), true);
            }
        }
        if (KanaTextUtils.isEmpty(extraValue)) {
            return;
        }
        // An existing confirmDialog means the prompt for extraValue is already showing, so a
        // second one is not stacked.
        if (confirmDialog != null) {
            return;
        }
        PrefKeys.prepare(this);
        ProgressDialog2 dialog = new ProgressDialog2(this);
        dialog.setCancelable(false);
        dialog.show();
        String message;
        if (ParcelWriter.isAvailable(this)) {
            boolean locked = TaskManager.isLocked();
            if (locked) {
                message = getString(2131886621);
            } else {
                boolean connected = CommonUtils.isConnected(this);
                message = connected ? null : getString(2131886821);
            }
        } else {
            message = getString(2131887613);
        }
        // An empty message means storage is available, the task is not locked and there is a
        // connection. The confirm dialog then takes over the progress dialog and clears extraValue
        // later through its listeners.
        if (KanaTextUtils.isEmpty(message)) {
            DialogClickHandler2 okClickHandler = new DialogClickHandler2(this, dialog, (byte) 8);
            CancelDialogListener cancelListener = new CancelDialogListener(this, dialog);
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage(2131886837)
                    .setPositiveButton(2131887352, okClickHandler)
                    .setOnCancelListener(cancelListener)
                    .setCancelable(true)
                    .create();
            confirmDialog = alertDialog;
            alertDialog.show();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(2131887352, null)
                .setCancelable(true)
                .show();
        // After an error message, extraValue is cleared so the message does not appear again on
        // every resume.
        extraValue = null;
        dialog.dismiss();
    }
}
