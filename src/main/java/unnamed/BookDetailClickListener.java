/*
 * Handles the buttons on a book's detail screen, with one action byte per button fixed at
 * construction. Actions 0 and 1 show a confirmation dialog unless TaskManager reports pending
 * items. Action 2 resets reading progress and action 3 marks the book finished; each saves locally
 * and then, for an active, shown, non-local, non-preview book, starts at most one background sync,
 * guarded by a static flag on BookLoader2. Action 4 opens a fullscreen dialog, and any other value
 * finishes the activity. Dialog listeners receive this instance so they can reach the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class BookDetailClickListener implements View.OnClickListener {
    public final byte action;

    public final BookDetailViewActivity activity;

    public BookDetailClickListener(BookDetailViewActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                BookDetailViewActivity activity = this.activity;
                // While TaskManager has items, a busy notice is shown and nothing else changes: no
                // flag, no button state, no dialog.
                if (TaskManager.hasItems()) {
                    ActivityCleaner.showBusyNotice(activity, null);
                    break;
                }
                ((ApplicationStatus) activity.getApplicationContext()).optedIn = true;
                activity.setActionButtonsState(3);
                SharedPreferences prefs = activity.getSharedPreferences(
                        activity.getPackageName(),
                        Context.MODE_PRIVATE
                );
                // The stored string is read now and handed to the positive-button handler, so that
                // handler sees the value as it was when the dialog opened; a missing key gives the
                // empty string.
                String eraseCount = prefs.getString(ClientStreamTracer$1.equals("", 1377), "");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(2131886528).setCancelable(false);
                // The dialog message depends on whether StorageUtils2 accepts the path saved under
                // a second preference key, which also defaults to the empty string.
                boolean hasOBStore = StorageUtils2.isUsableStoragePath(activity.getApplicationContext().getSharedPreferences(
                        activity.getPackageName(),
                        Context.MODE_PRIVATE
                ).getString(ClientStreamTracer$1.equals("", 2451), ""));
                if (hasOBStore) {
                    builder.setMessage(2131886526);
                } else {
                    builder.setMessage(2131886527);
                }
                // Each dialog event gets a listener holding this instance plus its own action
                // byte, so one listener class per event type can serve both confirmation dialogs.
                builder.setOnCancelListener(new CancelActionListener(this, (byte) 7));
                builder.setPositiveButton(2131887352, new DialogClickHandler2(this, eraseCount, (byte) 3));
                builder.setNegativeButton(2131886491, new ClickDispatcher3(
                        this,
                        (byte) 4
                ));
                builder.setOnKeyListener(new KeyHandler(this, (byte) 0));
                builder.show();
                break;
            }
            case 1: {
                BookDetailViewActivity activity = this.activity;
                if (TaskManager.hasItems()) {
                    ActivityCleaner.showBusyNotice(activity, null);
                    break;
                }
                ((ApplicationStatus) activity.getApplicationContext()).optedIn = true;
                activity.setActionButtonsState(3);
                // Same flow as action 0, but with a fixed message, file dialog listeners for both
                // buttons, and setCancelable(false) applied last.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(2131886528);
                builder.setMessage(2131886529);
                builder.setOnCancelListener(new CancelActionListener(this, (byte) 9));
                builder.setPositiveButton(2131887352, new FileDialogListener(this, (byte) 1));
                builder.setNegativeButton(2131886491, new FileDialogListener(this, (byte) 0));
                builder.setOnKeyListener(new KeyHandler(this, (byte) 1));
                builder.setCancelable(false);
                builder.show();
                break;
            }
            case 2: {
                BookDetailViewActivity activity = this.activity;
                // openBookList and button state 7 run before the bookId check, so they still
                // happen when the id is null or empty and the reset is skipped.
                BookDetailViewActivity.openBookList(activity.bookId);
                activity.setActionButtonsState(7);
                String bookId = activity.bookId;
                if (StringUtils2.isNullOrEmpty(bookId)) {
                    break;
                }
                // Clears location, read time, progress and the read-to-end flag, then passes the
                // values read back through the getters, so store receives null for the location
                // and 0 for progress.
                activity.book.setLastLocation(null);
                activity.book.setLastReadTime(0L);
                activity.book.setProgress(0);
                activity.book.setReadToEnd(false);
                activity.bookRepository.store(
                        activity.book,
                        activity.book.getLastLocation(),
                        -1L,
                        activity.book.getProgress(),
                        activity.book.isRead(),
                        -1L
                );
                if (activity.isActive() && !activity.hideActions && !activity.book.isLocal() && !activity.book.isPreview()) {
                    MultiTypeHandler callback = new MultiTypeHandler((byte) 5);
                    // only one reset sync runs at a time
                    if (!BookLoader2.resetInProgress) {
                        // The flag is set before the task starts, so a second click during the
                        // sync skips it; nothing here clears it again.
                        BookLoader2.resetInProgress = true;
                        BookRepository bookRepository = new BookRepository(callback, (byte) 11);
                        BookLoader2 loader = new BookLoader2((byte) 5);
                        // The loader gets a writable database, an upload helper for this book, the
                        // result handler and a progress dialog before it runs on the serial
                        // executor.
                        loader.database = new DatabaseUpgradeHelper(activity).getWritableDatabase();
                        loader.syncHelper = new UploadTask2(activity, new BookRepository2(loader.database), bookId, true);
                        loader.resultHandler = bookRepository;
                        loader.progressDialog = new ProgressDialog2(activity);
                        loader.bookId = bookId;
                        loader.executeOnSerialExecutor(new Void[0]);
                    }
                }
                ((TextView) activity.findViewById(2131296485)).setText((String.format(ClientStreamTracer$1.equals("", -81), activity.book.getProgress())));
                activity.setActionButtonsState(4);
                break;
            }
            case 3: {
                BookDetailViewActivity activity = this.activity;
                BookDetailViewActivity.openBookList(activity.bookId);
                activity.setActionButtonsState(7);
                String bookId = activity.bookId;
                if (StringUtils2.isNullOrEmpty(bookId)) {
                    break;
                }
                // One timestamp becomes both the finished time and the last-read time, and
                // markAsRead receives it with the current progress and read flag.
                activity.book.setReadToEnd(true);
                long ts = System.currentTimeMillis();
                activity.book.setFinishedTime(ts);
                activity.book.setLastReadTime(ts);
                activity.bookRepository.markAsRead(
                        ts,
                        activity.book.getProgress(),
                        bookId,
                        activity.book.isRead()
                );
                if (activity.isActive() && !activity.hideActions && !activity.book.isLocal() && !activity.book.isPreview()) {
                    ObfuscatedFlags callback = new ObfuscatedFlags((byte) 5);
                    // only one finish sync runs at a time
                    if (!BookLoader2.finishInProgress) {
                        BookLoader2.finishInProgress = true;
                        FeatureExtractor extractor = new FeatureExtractor(callback);
                        new BookLoader2(activity, bookId, extractor).executeOnSerialExecutor(new Void[0]);
                    }
                }
                activity.setActionButtonsState(5);
                break;
            }
            case 4: {
                // Action 4 does no busy check and changes no button state; it only passes the book
                // and activity to PageCacheUtils.
                PageCacheUtils.showFullscreenDialog(this.activity.book, this.activity);
                break;
            }
            default: {
                // Any action byte above 4, or any negative byte, closes the screen.
                this.activity.finish();
                break;
            }
        }
    }
}
