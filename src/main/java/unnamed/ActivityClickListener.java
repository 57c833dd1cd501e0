/*
 * Runs one of several actions for reader screens, chosen by the kind byte that each constructor
 * sets. Kind 0 runs six SQL statements in one transaction, zeroes a column in the set store and
 * starts a SetTransportTask. Any other kind reaching onClick builds and shows a two-button dialog
 * on the finish-reading screen. onFinish serves the book-list screen by handling its current
 * intent again.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class ActivityClickListener implements View.OnClickListener, FinishListener2 {
    /**
     * Picks the onClick branch: 0 takes the bookshelf-set path, and every other value takes the
     * finish-reading dialog.
     */
    public final byte kind;
    /**
     * Stored under the shared base type, so each branch casts it back to the activity class that
     * its constructor took.
     */
    public final BaseReaderActivity target;
    /**
     * A String[] for kind 0, which needs at least three entries because index 2 is read; a String
     * for kind 1; null from the book-list constructor.
     */
    public final Serializable payload;

    /**
     * Kind 0 passes it to SetTransportTask; kind 1 uses it to choose the dialog's title and
     * secondary text.
     */
    public final boolean flag;


    public ActivityClickListener(BookshelfSetTransportActivity activity, String[] data,
            boolean flag) {
        this.kind = (byte) 0;
        this.target = activity;
        this.payload = data;
        this.flag = flag;
    }

    // Kind 2: the book list's start-up file check is done; the screen handles its intent.
    public ActivityClickListener(MyBookListActivity activity, byte kind) {
        this.kind = kind;
        this.target = activity;
        this.payload = null;
        this.flag = false;
    }

    /**
     * Casts target to MyBookListActivity, so it works only on an instance built with that
     * constructor.
     */
    @Override
    public final void onFinish() {
        MyBookListActivity activity = (MyBookListActivity) this.target;
        activity.handleIntent(activity.getIntent());
    }

    public ActivityClickListener(FinishReadingActivity activity, boolean flag, String argument) {
        this.kind = 1;
        this.target = activity;
        this.flag = flag;
        this.payload = argument;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        Serializable payload = this.payload;
        BaseReaderActivity target = this.target;
        switch (kind) {
            case 0: {
                BookshelfSetTransportActivity bookshelfSetTransportActivity = (BookshelfSetTransportActivity) target;
                String[] items = (String[]) payload;
                // The database and the preferences are opened through the activity's static
                // current instance, not through the target field.
                Context context = BookshelfSetTransportActivity.currentInstance;
                SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
                PageDao pageDao = new PageDao(writableDatabase);
                pageDao.getSummary();
                int seed = TextDecoder.seed();
                context.getSharedPreferences(TextDecoder.decode(2183, (seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 83) : "")), 0);
                // setTransactionSuccessful is reached only if every execSQL returns;
                // endTransaction in finally then commits, or rolls back all six statements if one
                // throws.
                writableDatabase.beginTransaction();
                try {
                    seed = TextDecoder.seed();
                    writableDatabase.execSQL(TextDecoder.decode(1007, (seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 111) : "")));
                    seed = TextDecoder.seed();
                    writableDatabase.execSQL(TextDecoder.decode(13, ((seed << 2) % seed != 0 ? TextDecoder.decode(1, "") : "")));
                    seed = ClientStreamTracer$1.equals();
                    writableDatabase.execSQL(ClientStreamTracer$1.equals((seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 2) : ""), 561));
                    seed = ClientStreamTracer$1.equals();
                    writableDatabase.execSQL(ClientStreamTracer$1.equals((seed * 3 % seed != 0 ? TextDecoder.decode(28, "") : ""), -62));
                    seed = TextDecoder.seed();
                    writableDatabase.execSQL(TextDecoder.decode(-2, (seed * 5 % seed != 0 ? TextDecoder.decode(123, "") : "")));
                    seed = TextDecoder.seed();
                    writableDatabase.execSQL(TextDecoder.decode(4, ((seed << 2) % seed != 0 ? TextDecoder.decode(109, "") : "")));
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
                // Reached only after a commit; if a statement throws, the exception leaves onClick
                // before shelf mode, actionAllowed or the transfer change.
                BookshelfSyncManager.getHelper(context);
                BookshelfSyncManager.setShelfMode(false);
                bookshelfSetTransportActivity.actionAllowed = true;
                String item = items[2];
                PageStore setStore = bookshelfSetTransportActivity.mBookshelfSetUpdater;
                ContentValues contentValues = new ContentValues();
                seed = ClientStreamTracer$1.equals();
                contentValues.put(ClientStreamTracer$1.equals(((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 17) : ""), 172), Integer.valueOf(0));
                SQLiteDatabase storeDatabase = setStore.db;
                seed = ClientStreamTracer$1.equals();
                // With a null where clause and null arguments, update writes 0 into every row of
                // the table.
                storeDatabase.update(ClientStreamTracer$1.equals(((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 67) : ""), 5), contentValues, null, null);
                ((ApplicationStatus) bookshelfSetTransportActivity.getApplicationContext()).bookshelfSetImporting = true;
                // The importing flag is set before the task starts. The task gets its own
                // PageStore over the activity's m_db, plus false and this.flag as its boolean
                // options.
                new SetTransportTask(item, bookshelfSetTransportActivity.mSetTransportHelper, new PageStore(bookshelfSetTransportActivity.m_db), false, this.flag, bookshelfSetTransportActivity).start(new Void[0]);
                return;
            }
            default: {
                FinishReadingActivity finishReadingActivity = (FinishReadingActivity) target;
                String argument = (String) payload;
                boolean running = FinishReadingActivity.isDragging;
                int seed = TextDecoder.seed();
                String pageName = TextDecoder.decode(441, ((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 108) : ""));
                seed = TextDecoder.seed();
                finishReadingActivity.logSelection(pageName, TextDecoder.decode(126, ((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "")));
                // SyncStore built with kind 4 acts as the dialog builder; its title view is cast
                // to TextView so that text can be set from a resource id.
                SyncStore syncStore = new SyncStore(finishReadingActivity, (byte) 4);
                TextView textView = (TextView) syncStore.titleView;
                boolean flag = this.flag;
                // Each flag value picks a pair of resource ids, one for the title and one for the
                // secondary text.
                if (!flag) {
                    textView.setText(2131886944);
                    syncStore.setSecondaryTextResource(2131886899);
                } else {
                    textView.setText(2131886887);
                    syncStore.setSecondaryTextResource(2131886902);
                }
                // The secondary button's dispatcher carries the activity and the stored String
                // argument; the primary button's dispatcher carries neither.
                syncStore.setSecondaryAction(2131886917, new ClickDispatcher4(finishReadingActivity, argument, (byte) 7));
                syncStore.setPrimaryAction(2131886491, new ClickDispatcher((byte) 4));
                syncStore.setPrimaryVisible(true);
                syncStore.createDialog().show();
                return;
            }
        }
    }
}
