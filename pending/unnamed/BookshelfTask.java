/*
 * Runs one of two background jobs, chosen by the constructor and recorded in the mode byte. Mode 0
 * loads book data from a path and paginates it. On the UI thread it then either hands the result
 * to a BookTransferTask, or shows an error dialog or toast and may finish the activity held in the
 * adapter's PageJumpState. Mode 1 shows a progress dialog in onPreExecute and filters a list of
 * BookItems off the main thread. It then dismisses the dialog and passes the kept list, the
 * non-pending list and a pending flag to a ListChangeListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookshelfTask extends AsyncTaskWrapper {

    /**
     * 0 selects the load-and-paginate job and 1 the list filter; doInBackground sends any value
     * other than 0 to the filter path.
     */
    public final byte mode;
    public final Context context;
    public final Serializable input;
    public final Object listener;

    /**
     * The meaning of holder, input, output and results depends on mode, so each constructor fills
     * them differently.
     */
    public Object holder;
    public boolean dirty;

    public Serializable output;
    public ArrayList results;

    /**
     * Mode 0: input is the book path and listener is the ActionBarConfig handed to PageBuilder.
     * holder is the adapter whose target supplies the activity, and dirty is passed to both the
     * loader and the paginator.
     */
    public BookshelfTask(Context context, String path, ActionBarConfig manager, boolean dirty, ViewHolderAdapter holder) {

        mode = 0;
        results = new ArrayList();

        this.context = context;
        this.input = path;
        this.listener = manager;
        this.holder = holder;
        this.dirty = dirty;
    }

    /**
     * Mode 1: results holds the items to filter, input collects kept items that are not pending,
     * and output collects all kept items. holder stays null until onPreExecute stores the progress
     * dialog in it.
     */
    public BookshelfTask(Context context, ArrayList items, ListChangeListener listener) {

        mode = 1;

        this.input = new ArrayList();

        dirty = false;
        output = new ArrayList();

        this.context = context;
        this.results = items;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                try {
                    BookData bookData = new BookLoader3(context, (String) input, dirty).load();
                    // Stored before the null check, so output is null whenever GENERAL_ERROR is
                    // returned from here.
                    output = bookData;
                    if (bookData == null) {
                        return ResultCode.GENERAL_ERROR;
                    }

                    this.results = new PageBuilder(context, (ActionBarConfig) listener, bookData, dirty).paginate();
                } catch (ReaderException3 e) {
                    return ResultCode.READER_ERROR;
                } catch (SyncException e) {
                    // A SyncException carries its own code; any code that is not a ResultCode
                    // falls back to GENERAL_ERROR.
                    ResultCode code = e.code instanceof ResultCode ? (ResultCode) e.code : null;
                    if (code != null) {
                        return code;
                    }
                    return ResultCode.GENERAL_ERROR;
                }

                return ResultCode.SUCCESS;
            }
            default: {
                // Example: with FIRST_KIND_HIDDEN and items [HistoryItem, kind-1 item, pending
                // kind-2 item, plain kind-2 item], the first two are skipped. output gets the last
                // two, input gets only the plain one, and dirty becomes true.
                BookStatus status = PrefKeys.getBookStatus(context);
                ArrayList items = this.results;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    BookItem item = (BookItem) items.get(i);

                    if (item instanceof HistoryItem) {
                        continue;
                    }

                    if (status == BookStatus.SECOND_KIND_HIDDEN) {
                        if (item.getKind() == 2) {
                            continue;
                        }
                    } else if (status == BookStatus.FIRST_KIND_HIDDEN) {
                        if (item.getKind() == 1) {
                            continue;
                        }
                    }

                    // A pinned item is kept even when it reports itself hidden.
                    if (item.isHidden(context) && !item.isPinned()) {
                        continue;
                    }

                    ((ArrayList) output).add(item);

                    // Pending items are still shown but kept out of input; any one of them sets
                    // dirty, which is passed on to the listener.
                    if (!item.isPending()) {
                        ((ArrayList) input).add(item);
                    } else {
                        dirty = true;
                    }
                }

                // The filter results travel in the fields, so this return value is a constant.
                return Boolean.FALSE;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {

        switch (mode) {
            case 0: {
                ResultCode code = (ResultCode) result;

                ViewHolderAdapter holder = (ViewHolderAdapter) this.holder;

                super.onPostExecute(code);
                int ordinal = code.ordinal();
                // Ordinal 0 starts a BookTransferTask with the loaded data, the pages and the
                // state's overwrite flag. Every other ordinal first dismisses the transport
                // activity's dialog.
                if (ordinal == 0) {
                    BookData bookData = (BookData) output;
                    ArrayList pages = this.results;
                    PageJumpState state = (PageJumpState) holder.target;
                    boolean overwrite = state.overwrite;
                    Activity activity = state.activity;
                    BookTransferTask task = new BookTransferTask(false, false, activity, true, null, null, null);
                    task.pages = pages;
                    task.bookData = bookData;
                    task.overwrite = overwrite;
                    task.executeTask(new Void[0]);
                    return;
                }

                // Ordinal 58 shows the general error message with no retry listener, and clears
                // optedIn only after the dialog is shown or the activity is finished.
                if (ordinal == 58) {
                    BookshelfSetTransportActivity.dismissDialog3();
                    PageJumpState state = (PageJumpState) holder.target;
                    Activity activity = state.activity;
                    if (!state.closeOnError) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(2131886855);
                        builder.setCancelable(false);
                        builder.setPositiveButton(2131887352, null);
                        builder.show();
                        ((ApplicationStatus) activity.getApplicationContext()).optedIn = false;
                        return;
                    }
                    PrefKeys.setTransportActive(activity, false);
                    Toast.makeText(activity, 2131886168, Toast.LENGTH_SHORT).show();
                    activity.finish();
                    ((ApplicationStatus) activity.getApplicationContext()).optedIn = false;
                    return;
                }

                BookshelfSetTransportActivity.dismissDialog3();

                PageJumpState state = (PageJumpState) holder.target;
                Activity activity = state.activity;

                // The application context must be an ApplicationStatus; optedIn is cleared for
                // every code that reaches this point.
                ApplicationStatus applicationFlags = (ApplicationStatus) activity.getApplicationContext();
                applicationFlags.optedIn = false;

                if (!state.closeOnError) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    int errorOrdinal = code.ordinal();
                    if (errorOrdinal == 48) {
                        DialogHelper.showDialog(activity, null, null);
                        return;
                    }

                    RetryClickListener clickListener;
                    // Ordinal 54 gets its own message and a RetryClickListener built with 0; other
                    // codes get 1. Ordinal 48 has already returned through DialogHelper without
                    // showing this builder.
                    if (errorOrdinal != 54) {
                        builder.setMessage(2131886855);
                        clickListener = new RetryClickListener(holder, (byte) 1);
                    } else {
                        builder.setMessage(2131886854);
                        clickListener = new RetryClickListener(holder, (byte) 0);
                    }
                    builder.setCancelable(false);
                    builder.setPositiveButton(2131887352, clickListener);
                    builder.show();
                    return;
                }

                PrefKeys.setTransportActive(activity, false);

                if (code.ordinal() == 54) {
                    // This cast requires the state's activity to be a
                    // BookshelfSetTransportActivity, which then reports result code 999 with an
                    // empty Intent.
                    Activity transportActivity = (BookshelfSetTransportActivity) activity;
                    transportActivity.setResult(999, new Intent());
                    transportActivity.finish();
                    return;
                }

                Toast.makeText(activity, 2131886168, Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            default: {
                super.onPostExecute((Boolean) result);

                // holder is the ProgressDialog2 stored by onPreExecute, so this path depends on
                // onPreExecute having run; the null check covers a dialog that was never created.
                Dialog dialog = (ProgressDialog2) holder;
                if (dialog != null && dialog.isShowing()) {
                    ((ProgressDialog2) holder).dismiss();
                }

                ((ListChangeListener) listener).onListChanged((ArrayList) output, (ArrayList) input, dirty);
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {

        switch (mode) {
            case 0:
                super.onPreExecute();
                return;

            default: {
                super.onPreExecute();
                // Made non-cancelable so it stays up until onPostExecute dismisses it after the
                // lists are built.
                Dialog dialog = new ProgressDialog2(context);
                holder = dialog;
                dialog.setCancelable(false);
                ((ProgressDialog2) holder).show();
                return;
            }
        }

    }
}
