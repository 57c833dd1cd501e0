/*
 * Routes several callback interfaces through one class: a `kind` byte and three untyped slots
 * (`first`, `second`, `third`) decide what each callback does. Each callback casts the slots to
 * the types it needs, so an instance only works for the callbacks whose slot types match how it
 * was built. Only `get` and `onComplete` read `kind` to pick between two branches. The other
 * callbacks ignore `kind` and depend only on the slot types. They handle window insets, a dialog
 * choice on a list item, a finish-reading result, a toast-triggered network request and a
 * presenter refresh.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Handler;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.FooterView;
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuActivity;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DialogResultHandler implements WindowInsetsListener, EventLogger, Callback3, ContentCallback, OnCompleteListener, Supplier, ToastCallback {
    /**
     * Only `get` (9 versus anything else) and `onComplete` (6 versus anything else) read this. The
     * other callbacks rely on the slot types alone, so a mismatched instance fails with a
     * ClassCastException.
     */
    public final byte kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores the channel in `second` and the completer in `first`, which is the reverse of the
     * general constructor's argument order. This matches the kind-6 branch of `onComplete`, which
     * reads the channel from `second`.
     */
    public DialogResultHandler(FirestoreChannel channel, TaskCompletionSource completer, Object request) {
        kind = 6;
        this.second = channel;
        this.first = completer;
        this.third = request;
    }

    /**
     * Stores the slots in the order given, with no checks; callers must supply the types the
     * target callback will cast to.
     */
    public DialogResultHandler(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat slotSource) {
        final View topView = (View) this.first;
        final View footerView = (FooterView) this.second;
        final View recyclerView = (RecyclerView) this.third;
        // the seed checks pick the input handed to the string decoder
        final int seed = StringDecoder.randomPositiveInt();
        StringDecoder.decodeXor(105, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 41));
        final int seed1 = StringDecoder.randomPositiveInt();
        StringDecoder.decodeXor(2365, seed1 * 3 % seed1 != 0 ? StringDecoder.decodeXor(9, "") : "");
        final Insets systemInsets = slotSource.getInsets(647);
        final int seed2 = StringDecoder.randomPositiveInt();
        StringDecoder.decodeXor(-66, seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 24) : "");
        final int left = systemInsets.left;
        final int right = systemInsets.right;
        final ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
        // Fails fast if the view has no layout params yet; the cast that follows also needs a
        // parent whose params are MarginLayoutParams.
        if (layoutParams == null) {
            final int seed3 = StringDecoder.randomPositiveInt();
            throw new NullPointerException(StringDecoder.decodeXor(56, seed3 * 5 % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 30)));
        }
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.setMarginEnd(right);
        marginLayoutParams.setMarginStart(left);
        marginLayoutParams.topMargin = systemInsets.top;
        // Setting the params again requests a new layout; changing the margin fields alone would
        // not.
        topView.setLayoutParams(marginLayoutParams);
        final ViewGroup.LayoutParams footerLayoutParams = footerView.getLayoutParams();
        if (footerLayoutParams == null) {
            final int seed3 = StringDecoder.randomPositiveInt();
            throw new NullPointerException(StringDecoder.decodeXor(3, seed3 * 3 % seed3 != 0 ? StringDecoder.decodeXor(28, "") : ""));
        }
        final ViewGroup.MarginLayoutParams footerMarginParams = (ViewGroup.MarginLayoutParams) footerLayoutParams;
        footerMarginParams.bottomMargin = systemInsets.bottom;
        footerMarginParams.setMarginEnd(right);
        footerMarginParams.setMarginStart(left);
        footerView.setLayoutParams(footerMarginParams);
        // Keeps the list's current top and bottom padding and replaces only the horizontal
        // padding.
        recyclerView.setPadding(left, recyclerView.getPaddingTop(), right, recyclerView.getPaddingBottom());
        return androidx.core.view.WindowInsetsCompat.CONSUMED;
    }

    /**
     * Takes one of three paths. DELETE removes the item. Any other choice on a SPECIAL item
     * reverts it to REGULAR. On a non-SPECIAL item, it opens either a naming dialog or a limit
     * notice.
     */
    public final void onChoice(final DialogChoice dialogChoice) {
        final InfoAdapter infoAdapter = (InfoAdapter) this.first;
        final BookEvent bookEvent = (BookEvent) this.second;
        final ItemViewHolder2 itemViewHolder = (ItemViewHolder2) this.third;
        final Context context = infoAdapter.context;
        final PageDao callbacks = infoAdapter.callbacks;
        if (DialogChoice.DELETE != dialogChoice) {
            final ColumnConfig special = ColumnConfig.SPECIAL;
            // The item is not SPECIAL yet, so the code counts how many stored rows already carry
            // the SPECIAL code before allowing another.
            if (special.code != bookEvent.status) {
                final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                final int seed = StringDecoder.randomPositiveInt();
                final String tables = seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(35, "");
                queryBuilder.setTables(StringDecoder.decodeXor(3, tables));
                final SQLiteDatabase sqLiteDatabase = callbacks.database;
                final int seed1 = StringDecoder.randomPositiveInt();
                final String selection = seed1 * 5 % seed1 != 0 ? StringDecoder.decodeXor(5, "") : "";
                final int count = queryBuilder.query(sqLiteDatabase, null, StringDecoder.decodeXor(-65, selection), new String[] { String.valueOf(special.code) }, null, null, null).getCount();
                // With two existing SPECIAL rows the input dialog opens; with three or more the
                // notice dialog opens instead.
                if (count < 3) {
                    final ChoiceDialog2 inputDialog = new ChoiceDialog2(context);
                    final TextView textView = (EditText) inputDialog.inputView;
                    inputDialog.setTitle(2131887520);
                    inputDialog.secondaryView.setText(2131887522);
                    textView.setHint(2131887517);
                    // The entered text is capped at 100 characters.
                    textView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
                    // The listener gets the adapter, dialog, item and holder so it can update the
                    // row once text is entered.
                    inputDialog.selectedValue = new InputDialogListener(infoAdapter, inputDialog, bookEvent, itemViewHolder, (byte) 1);
                    inputDialog.show();
                    return;
                }
                // The limit notice hides the primary button and offers only the secondary one.
                final SyncStore syncStore = new SyncStore(context, (byte) 4);
                syncStore.setTitleVisible(true);
                ((TextView) syncStore.titleView).setText(2131887521);
                ((TextView) syncStore.secondaryView).setText(2131887516);
                syncStore.setPrimaryVisible(false);
                syncStore.setPrimaryAction(2131886491, null);
                syncStore.setSecondaryAction(2131887352, new ClickDispatcher((byte) 6));
                syncStore.createDialog().show();
                return;
            }
            // The item is already SPECIAL: it is reset to REGULAR with an empty name, first in
            // storage and then in the in-memory item, so the redrawn row matches the database.
            final int id = bookEvent.id;
            final ColumnConfig regular = ColumnConfig.REGULAR;
            callbacks.updateRow("", id, regular.code);
            bookEvent.name = "";
            bookEvent.status = regular.code;
            // Refreshes just this row, using the holder's current adapter position and passing the
            // adapter as the change payload.
            infoAdapter.notifyItemRangeChanged(itemViewHolder.getBindingAdapterPosition(), 1, infoAdapter);
            // This path passes (true, false); the delete path passes whether the removed item was
            // SPECIAL and true.
            infoAdapter.listener.setFlags(true, false);
            return;
        }
        // The delete path removes the row by id from the database, then from the adapter's list,
        // then announces the removal at the holder's position.
        final int id = bookEvent.id;
        final SQLiteDatabase sqLiteDatabase = callbacks.database;
        final int seed = ClientStreamTracer$1.equals();
        final String table = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 103);
        final String tableName = ClientStreamTracer$1.equals(table, 1357);
        final int seed1 = ClientStreamTracer$1.equals();
        final String where = seed1 * 3 % seed1 != 0 ? StringDecoder.decodeXor(118, "") : "";
        sqLiteDatabase.delete(tableName, ClientStreamTracer$1.equals(where, 6), new String[] { String.valueOf(id) });
        infoAdapter.items.remove(bookEvent);
        infoAdapter.notifyItemRangeRemoved(itemViewHolder.getBindingAdapterPosition(), 1);
        final TaskWrapper listener = infoAdapter.listener;
        // The first flag is true only when the deleted item had SPECIAL status.
        listener.setFlags(ColumnConfig.SPECIAL.code == bookEvent.status, true);
    }

    @Override
    public final Object get() {
        final LocalStore localStore = (LocalStore) this.first;
        switch (this.kind) {
            case 9:
                return LocalStore.g(localStore, (RemoteEvent) this.second, (SnapshotVersion) this.third);
            default:
                return LocalStore.j(localStore, (ImmutableSortedMap) this.second, (TargetData) this.third);
        }
    }

    @Override
    public final void onComplete(final com.google.android.gms.tasks.Task task2) {
        switch (this.kind) {
            case 6:
                FirestoreChannel.b((FirestoreChannel) this.second, (TaskCompletionSource) this.first, this.third, task2);
                return;
            default:
                FirestoreChannel.a((FirestoreChannel) this.first, (FirestoreChannel.StreamingListener) this.second, this.third, task2);
                return;
        }
    }

    @Override
    public final void onEvent(final AnimatorListener animatorListener) {
        final MultiCallback callback = (MultiCallback) this.first;
        final Context context = (Context) this.second;
        final List list = (List) this.third;
        final FinishReadingActivity finishReadingActivity = (FinishReadingActivity) callback.second;
        // Any result that is not an error is cast to FilterWrapper, with a Map as its delegate.
        // The dialog gets the list captured at construction, that map and a new empty list.
        if (!(animatorListener instanceof ErrorResult)) {
            final Map map = (Map) ((FilterWrapper) animatorListener).delegate;
            final ArrayList list2 = new ArrayList<>();
            final boolean initFlag = FinishReadingActivity.isDragging;
            finishReadingActivity.showDialog(list, map, list2);
        } else {
            final Exception error = ((ErrorResult) animatorListener).error;
            // For example, position 404 shows the message formatted with "404". The dialog cannot
            // be cancelled. The early return leaves the pending dialog open behind it.
            if (error instanceof Position) {
                final Object[] args = new Object[1];
                final int code = ((Position) error).position;
                final SyncStore syncStore = new SyncStore(context, (byte) 4);
                syncStore.setTitleVisible(false);
                args[0] = String.valueOf(code);
                final String string = finishReadingActivity.getString(2131886488, args);
                ((TextView) syncStore.secondaryView).setText(string);
                syncStore.setSecondaryAction(2131887352, new ClickDispatcher((byte) 6));
                final Dialog dialog = syncStore.createDialog();
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            // Returns before the dismissal step; any other error type falls through to it.
            if (error instanceof DefaultExtension) {
                return;
            }
        }
        final boolean initFlag = FinishReadingActivity.isDragging;
        // Clearing the field after dismissing means a later event finds null and does not dismiss
        // twice.
        final BaseDialog progressDialog = finishReadingActivity.isResumed;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        finishReadingActivity.isResumed = null;
    }

    @Override
    public final void onToast(final Toast toast) {
        final MyBookListActivity myBookListActivity = (MyBookListActivity) this.first;
        final String s = (String) this.second;
        final Intent intent = (Intent) this.third;
        final MyBookListActivity host = myBookListActivity;
        final Handler mainHandler = myBookListActivity.handler;
        SyncHelper.handleNetworkRequest(new ByteWrapperBase(myBookListActivity, s, intent, (byte) 8, false), host, mainHandler, s, true);
    }

    @Override
    public final void refresh() {
        final MultiHandler multiHandler = (MultiHandler) this.first;
        final BookItem bookItem = (BookItem) this.second;
        final String s = (String) this.third;
        ((ContinuationsBookPresenter) multiHandler.host).returnBookToCaller(bookItem, s);
    }
}
