/*
 * Gathers many unrelated callbacks behind one target and kind. Each method casts target to the
 * type its role expects and follows a chain of fields to an activity, database, adapter or loader.
 * kind changes behaviour only in onNext and onComplete. Several callbacks hand a result to a
 * waiting thread: they store it on a resolver or loader and then count down its CountDownLatch, so
 * a thread returning from await sees the stored value. The three shelf-preference sync callbacks
 * all end by dismissing progress and storing the sync setting, true on completion and false on
 * failure or abort.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import java.util.concurrent.CountDownLatch;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// Roles of ActivityHelper that nothing in the tree creates or calls (no "new ActivityHelper" hands them such a
// target), moved here verbatim so that ActivityHelper compiles: the search, font size, picker and database steps,
// the storage-permission download of an open request (kind 15, made only by ShelfActionHandlerUncreatedRoles),
// and a second set of shelf-preference sync callbacks (that screen's sync reports to AppActionHandler kind 21).
public final class ActivityHelperUncreatedRoles implements FileResultHandler {
    /**
     * Only onNext and onComplete switch on kind; every other method ignores it.
     */
    public final byte kind;
    public final Object target;

    public ActivityHelperUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 15: the file that ShelfActionHandlerUncreatedRoles.requestPermission's BookActionTask wrote (FileResultHandler).
    @Override
    public final void onResult(FileWrapper request) {
      // target must be a ShelfActionHandlerUncreatedRoles whose own target is an OpenRequest. That
      // request supplies the book, activity and position, and the written file is passed along to
      // startDownload.
      OpenRequest selectionHolder = (OpenRequest)((ShelfActionHandlerUncreatedRoles)this.target).target;
      ((DownloadableBook)selectionHolder.book).startDownload((Activity)selectionHolder.activity, selectionHolder.position, request);
    }

    public final void runSearchTask() {
      // Each call starts a new BookListTask for the activity's current query, with a ListHelper of
      // kind 2 over the same activity.
      BookListActivity bookListActivity = (BookListActivity)((SearchAction)this.target).activity;
      String[] arrayOfString = BookListActivity.sortKeys;
      (new BookListTask(bookListActivity.query, null, bookListActivity, new ListHelper(bookListActivity, (byte)2))).execute(new Void[0]);
    }

    public final void applyFontSize(int param1Int) {
      SettingsPanel settingsPanel = (SettingsPanel)this.target;
      // The size is saved before the holder's refresh is called.
      AppPreferences.saveFontSize((Context)settingsPanel.context, param1Int);
      ((SettingsHolder)settingsPanel.holder).refresh();
    }

    public final void showPicker() {
        PickerRequest pickerRequest = (PickerRequest) this.target;
        PickerDialogs.show(pickerRequest.options, pickerRequest.selection, (Activity) pickerRequest.activity);
    }

    @Override
    public final void onSyncFailed(ResultCode result) {
      // Failure leaves the screen as if sync were off: progress hidden, switch unchecked, setting
      // stored false, then a short toast (duration 0 is Toast.LENGTH_SHORT).
      BookActionHandler bookActionHandler = (BookActionHandler)((PreferenceCallback)this.target).handler;
      ((BookshelfSetPreferenceActivity)bookActionHandler.target).dismissProgress();
      ((BookshelfSetPreferenceActivity)bookActionHandler.target).autoSyncSwitch.setChecked(false);
      // The switch and the stored setting are both turned off, so the screen and preferences
      // agree.
      AppSettings.setSyncEnabled((BookshelfSetPreferenceActivity)bookActionHandler.target, false);
      Toast.makeText((BookshelfSetPreferenceActivity)bookActionHandler.target, 2131886168, 0).show();
    }

    public final void updateDatabase() {
        // Reads one string from the first row of a query, empties a table, and inserts one row
        // built from that string. The query text, table and column names all come from
        // ClientStreamTracer$1.equals with a key and a selector string.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) ((DatabaseHolder) this.target).database;
        int querySeed = ClientStreamTracer$1.equals();
        String queryKey = "";
        if ((querySeed << 1) % querySeed != 0) {
            queryKey = ClientStreamTracer$1.equals("", 13);
        }
        Cursor cursor = sQLiteDatabase.rawQuery(ClientStreamTracer$1.equals(queryKey, 144), null);
        // The return value of moveToFirst is not checked. On an empty result getString throws, and
        // the finally block still closes the cursor.
        cursor.moveToFirst();
        String value;
        try {
            int columnSeed = ClientStreamTracer$1.equals();
            String columnKey = "";
            if (columnSeed * 5 % columnSeed != 0) {
                columnKey = ClientStreamTracer$1.equals("", 97);
            }
            value = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(columnKey, 13)));
        } finally {
            cursor.close();
        }
        int deleteSeed = ClientStreamTracer$1.equals();
        int deleteCheck = (deleteSeed << 1) % deleteSeed;
        String tableKey = "";
        String deleteKey = "";
        if (deleteCheck != 0) {
            deleteKey = StringCipher.decode(57, "");
        }
        // SQLiteDatabase.delete with a null where clause removes every row of the table.
        sQLiteDatabase.delete(ClientStreamTracer$1.equals(deleteKey, 3), null, null);
        ContentValues contentValues = new ContentValues();
        int valuesSeed = ClientStreamTracer$1.equals();
        String firstKey = "";
        if ((valuesSeed << 2) % valuesSeed != 0) {
            firstKey = StringCipher.decode(18, "");
        }
        // Each ValuesHelper.put returns the int that seeds the next key's selector, so these puts
        // must stay in this order.
        int firstSeed = ValuesHelper.put(1, contentValues, firstKey, null);
        String secondKey = "";
        if ((firstSeed << 1) % firstSeed != 0) {
            secondKey = ClientStreamTracer$1.equals("", 113);
        }
        int secondSeed = ValuesHelper.put(1457, contentValues, secondKey, value);
        String thirdKey = "";
        if ((secondSeed << 1) % secondSeed != 0) {
            thirdKey = StringCipher.decode(39, "");
        }
        String columnName = ClientStreamTracer$1.equals(thirdKey, 91);
        String columnsKey = Columns.KEY;
        // A null Long is stored as SQL NULL under this column.
        contentValues.put(columnName, (Long) null);
        int insertSeed = ClientStreamTracer$1.equals();
        if ((insertSeed << 1) % insertSeed != 0) {
            tableKey = ClientStreamTracer$1.equals("", 3);
        }
        sQLiteDatabase.insert(ClientStreamTracer$1.equals(tableKey, 35), null, contentValues);
    }

    @Override
    public final void onSyncCompleted(ResultCode result) {
        BookActionHandler bookActionHandler;
        // Completion reloads the list and state, hides progress, stores sync as enabled, makes a
        // view visible (0 is View.VISIBLE), and refreshes the summary.
        bookActionHandler = (BookActionHandler) ((PreferenceCallback) this.target).handler;
        ((BookshelfSetPreferenceActivity) bookActionHandler.target).reloadList();
        ((BookshelfSetPreferenceActivity) bookActionHandler.target).updateState();
        ((BookshelfSetPreferenceActivity) bookActionHandler.target).dismissProgress();
        // The stored setting becomes true here, the opposite of the failure and abort paths.
        AppSettings.setSyncEnabled((BookshelfSetPreferenceActivity) bookActionHandler.target, true);
        ((BookshelfSetPreferenceActivity) bookActionHandler.target).findViewById(2131296536).setVisibility(0);
        ((BookshelfSetPreferenceActivity) bookActionHandler.target).updateSummary();
    }

    @Override
    public final void onSyncAborted() {
        BookActionHandler bookActionHandler;
        // Same steps as onSyncFailed, for a sync that ends with no result code.
        bookActionHandler = (BookActionHandler) ((PreferenceCallback) this.target).handler;
        ((BookshelfSetPreferenceActivity) bookActionHandler.target).dismissProgress();
        ((BookshelfSetPreferenceActivity) bookActionHandler.target).autoSyncSwitch.setChecked(false);
        AppSettings.setSyncEnabled((BookshelfSetPreferenceActivity) bookActionHandler.target, false);
        Toast.makeText((BookshelfSetPreferenceActivity) bookActionHandler.target, 2131886168, 0).show();
    }

    // Kind 7 (nothing creates it): the shelf sync's answer to the waiting resolver (onNext and onComplete case 7).
    public final void onNext(ResultCode result) {
      Object object = this.target;
      switch (this.kind) {
          case 7:
              {
                  // The result is written before countDown, so a thread released from await reads
                  // it.
                  SResolver sResolver = ((BookHolder)((ShelfActionHandler)((BookshelfHolder)((RunnableTask)object).owner).target).target).resolver;
                  sResolver.result = result;
                  ((CountDownLatch)sResolver.latch).countDown();
                  return;
              }
          default:
              return;
      }
    }

    /**
     * Counts down without writing a result, so a waiter released here sees whatever result the
     * resolver already held.
     */
    public final void onComplete() {
          Object object = this.target;
          switch (this.kind) {
              case 7:
                  ((CountDownLatch) ((BookHolder) ((ShelfActionHandler) ((BookshelfHolder) ((RunnableTask) object).owner).target).target).resolver.latch).countDown();
                  return;
              default:
                  return;
          }
    }

    // ProgressListener4 (kinds 8 and 9, created only by MediaSessionHelperUncreatedRoles; the toast's
    // BookDetailViewActivity target is handed by nothing).
    public final void onEvent(ResultCode result) {
      int i;
      // Only SUCCESS picks the first message. Any other code, or a null result, shows the second.
      if (ResultCode.SUCCESS == result) {
        i = 2131887502;
      } else {
        i = 2131886673;
      } 
      Toast.makeText((BookDetailViewActivity)this.target, i, 0).show();
    }

    public final void onComplete3() {
        // Hands a TaggedHandlerUncreatedRoles of kind 6 over this object to the loader reached
        // through the target chain.
        AsyncLoader2 sResolver = (AsyncLoader2) ((LoaderHolder) ((MultiActionHandler) ((ShelfActionHandler) ((TaskRunnable) ((MediaSessionHelper) this.target).target).owner).target).owner).loader;
        TaggedHandlerUncreatedRoles handler = new TaggedHandlerUncreatedRoles(this, (byte) 6);
        int counter = AsyncLoader2.counter;
        sResolver.submit(handler);
    }

    // ResultListener (kind 8, created only by MediaSessionHelperUncreatedRoles).
        public final void onResult(ResultCode result) {
            AsyncLoader2 sResolver = (AsyncLoader2) ((LoaderHolder) ((MultiActionHandler) ((ShelfActionHandler) ((TaskRunnable) ((MediaSessionHelper) this.target).target).owner).target).owner).loader;
            // Same store-then-countDown handoff as onNext, reached through a different target
            // chain.
            sResolver.result = result;
            ((CountDownLatch) sResolver.latch).countDown();
        }

    // ItemsListener2 (only ClickActionListener2UncreatedRoles calls setItems) and ViewStateListener (nothing hands an
    // ActivityHelper to a ViewStateListener's owner): the shelf's chosen books, the list screen's search and sort.
    public final void setItems(ArrayList param1ArrayList) {
      BroadcastManagerCompat rowHolder2 = (BroadcastManagerCompat)((MultiActionHandler)this.target).target;
      BookshelfViewPagerActivity bookshelfViewPagerActivity = ((BookshelfItemClickListener2)rowHolder2.listener).activity;
      // The selection is cleared first. The chosen list then goes to a permission dialog's task
      // only when the network is connected; otherwise the user gets a short toast.
      bookshelfViewPagerActivity.clearSelection();
      if (CommonUtils.isNetworkConnected(bookshelfViewPagerActivity)) {
        CommonUtils.showPermissionDialog(bookshelfViewPagerActivity, false, new BookshelfViewPagerActivityTask(bookshelfViewPagerActivity, param1ArrayList, (byte)0), null);
      } else {
        Toast.makeText(bookshelfViewPagerActivity, 2131886821, 0).show();
      } 
      // Display mode goes back to NORMAL on both branches, before the user answers any dialog.
      DisplayMode displayMode = ((BookshelfAdapter)rowHolder2.adapter).displayMode = DisplayMode.NORMAL;
      BookshelfViewPagerActivity pagerActivity = ((BookshelfItemClickListener2)rowHolder2.listener).activity;
      BookshelfViewGroup shelfView = pagerActivity.currentShelfView();
      // With no current shelf view or no adapter, refreshShelf is skipped, but the adapter refresh
      // and paging update below still run.
      if (shelfView != null) {
        RecyclerView recyclerView = (RecyclerView)shelfView.findViewById(2131296782);
        BookshelfAdapter adapter = (BookshelfAdapter)recyclerView.getAdapter();
        if (adapter != null) {
          pagerActivity.refreshShelf(displayMode, shelfView, pagerActivity.bookId, adapter, recyclerView);
        } 
      } 
      ((BookshelfAdapter)rowHolder2.adapter).refresh();
      ((BookshelfItemClickListener2)rowHolder2.listener).activity.updatePagingState(((BookshelfAdapter)rowHolder2.adapter).displayMode);
    }

    public final void onEvent(BookEvent param1BookEvent) {
      ListScreen2 listScreen2 = (ListScreen2)this.target;
      // The screen is closed before the search state is applied to the list view.
      listScreen2.close();
      ((BaseBookListView)listScreen2.screen).applySearchState(param1BookEvent);
    }

    public final void setFlags(boolean param1Boolean1, boolean param1Boolean2) {
        BaseBookListView bookListScreen = (BaseBookListView) ((ListScreen2) this.target).screen;
        // A false first flag leaves the list untouched; otherwise it is sorted by its current
        // filterState and then redrawn.
        if (!param1Boolean1)
            return;
        bookListScreen.applySort(bookListScreen.filterState);

        bookListScreen.refreshView();
    }

    // ToastCallback, the kinds other than 3 (nothing hands them to a DatabaseInitTask or a FilterDialog).
    public final void onToast(Toast toast) {
                    BackgroundExecutor backgroundExecutor = BackgroundExecutor.getInstance();
                    // The work runs as a RunnableTask of kind 11 on BackgroundExecutor.
                    RunnableTask runnableTask = new RunnableTask(this, (byte)11);
                    backgroundExecutor.getClass();
                    BackgroundExecutor.execute(runnableTask);
    }
}
