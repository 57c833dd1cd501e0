/*
 * Reacts to results that come back to the book list activity: a filter answer, a chosen sorter,
 * the end of a refresh and a completion that may carry a toast. Each result is written into the
 * activity's fields and followed by the next load step. The byte mode only steers onToast. Most
 * paths end in a local reload (loadBooks or refreshTask) or, when the settings store has
 * syncEnabled set, in BookLoader2.load with a callback whose kind number decides what follows.
 */
package unnamed;

import androidx.loader.app.LoaderManager;

import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookListCallback implements ToastCallback, ActionCallback2, ResultCallback7, BookDataCallback {
   /**
    * Read only by onToast to pick its branch; perform passes 1 when it hands a new instance to
    * DatabaseInitTask.
    */
   public final byte mode;
   public final MyBookListActivity activity;

   public BookListCallback(MyBookListActivity activity, byte mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onResult(HashMap map, String key, ArrayList list) {
      MyBookListActivity activity = this.activity;
      activity.hideProgress();
      // the filter dialog's answer: its selections (chosen in extraParams itself, MyBookListClickListener kind 3) and
      // labels go to the list's filter fields, as BaseBookListView.applySearchState keeps them, not to its books
      HashMap bookMap = activity.extraParams;
      // The copy is taken before extraParams is cleared, so the entries survive even when the
      // caller passes extraParams itself as map.
      HashMap chosen = new HashMap(map);
      bookMap.clear();
      bookMap.putAll(chosen);
      ArrayList bookList = activity.keywords;
      bookList.clear();
      bookList.addAll(list);
      activity.currentKey = key;
      activity.refreshAdapter();
      activity.applyKey(key);
      // The adapter is refreshed once with the new fields and again after the key and the saved
      // listState are applied.
      activity.applyState(activity.listState);
      activity.refreshAdapter();
      MultiTypeHandler.getInstance();
      MultiTypeHandler.shutdown();
      MultiTypeHandler.getInstance();
      // After the MultiTypeHandler shutdown call, a BookListActionTask of kind 9 is handed to
      // MultiTypeHandler for this activity.
      MultiTypeHandler.execute(new BookListActionTask(activity, (byte)9));
   }

   @Override
   public final void onResult(BookSorter sorter) {
      MyBookListActivity activity = this.activity;
      activity.hideProgress();
      activity.handler.postDelayed(new DispatchRunnable5(activity, sorter, (byte)25), 100L);
   }

   @Override
   public final void perform() {
      boolean empty = TaskManager.getAllItems().isEmpty();
      MyBookListActivity activity = this.activity;
      // With tasks still queued only the refresh indicator is stopped
      if (!empty) {
         activity.swipeRefresh.setRefreshing(false);
         return;
      }

      // Flags in a CacheStore2 over the activity's database are reset only for a requested sync
      // while in ModeConst.DEFAULT mode.
      if (activity.syncRequested && ModeConst.DEFAULT == activity.currentMode) {
         new CacheStore2(activity.database).resetFlags();
      }

      // One entry, whose name comes from StringDecoder.decode, is removed from the preferences
      // file named after the package; apply writes it in the background.
      SharedPreferences.Editor editor = activity.getApplication().getSharedPreferences(activity.getApplication().getPackageName(), 0).edit();
      int seed = StringDecoder.seed();
      int remainder = seed * 3 % seed;
      String encodedKey;
      if (remainder != 0) {
         encodedKey = StringDecoder.decode(55, "q|x/!~~\u007f,z%ww!\u007f%t|~p*|.yu4c0fn`74acbbh?");
      } else {
         encodedKey = "JqKedgAg|dPqg}c\u007fcaIuhuiwp.";
      }

      editor.remove(StringDecoder.decode(423, encodedKey));
      editor.apply();
      ShelfUpdater.update(activity, true, new MyBookListCallback2(activity));
      // Each call makes its own single-thread executor, so the kind 5 task runs off the calling
      // thread.
      Executors.newSingleThreadExecutor().execute(new BookListActionTask(activity, (byte)5));
      if (!activity.isDatabaseReady()) {
         // With the database not ready, setup runs first and a mode 1 BookListCallback receives
         // its toast, so onToast case 1 then does the loading.
         new DatabaseInitTask(activity.bookLoader, null, activity, new BookListCallback(activity, (byte)1), true, true).execute(new Void[0]);
         return;
      }

      boolean loggedIn = ((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled;
      if (!loggedIn) {
         activity.loadBooks();
         return;
      }

      // With syncEnabled set, books come through BookLoader2 with a kind 3 load callback.
      BookLoader2.load(activity, activity.bookLoader, AppSettings.getLocalPrefs(activity), new MyBookListLoadCallback(activity, (byte)3));
   }

   @Override
   public final void onToast(Toast toast) {
      byte mode = this.mode;
      MyBookListActivity activity = this.activity;
      switch (mode) {
         case 0: {
            if (toast != null) {
               activity.pendingToast = toast;
            }

            ProgressDialog2 progress = new ProgressDialog2(activity);
            boolean loggedIn = ((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled;
            if (!loggedIn) {
               AsyncTaskWrapper wrapper = activity.refreshTask;
               if (wrapper != null) {
                  wrapper.execute(new Void[0]);
               }

               progress.dismiss();
               return;
            }

            progress.dismiss();
            MyBookListActivity owner = activity;
            BookLoader2.load(owner, activity.bookLoader, AppSettings.getLocalPrefs(owner), new MyBookListLoadCallback(activity, (byte)0));
            return;
         }
         case 1: {
            if (toast != null) {
               activity.pendingToast = toast;
            }

            boolean loggedIn = ((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled;
            if (!loggedIn) {
               // Without sync the login flag is cleared and books load locally before refreshTask,
               // if set, runs.
               LoginTask.running = false;
               activity.loadBooks();
               AsyncTaskWrapper wrapper = activity.refreshTask;
               if (wrapper != null) {
                  wrapper.execute(new Void[0]);
               }

               return;
            }

            MyBookListActivity owner = activity;
            BookLoader2.load(owner, activity.bookLoader, AppSettings.getLocalPrefs(owner), new MyBookListLoadCallback(activity, (byte)1));
            return;
         }
         case 2: {
            if (toast != null) {
               activity.pendingToast = toast;
            }

            boolean loggedIn = ((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled;
            if (!loggedIn) {
               activity.refreshTask.execute(new Void[0]);
               // The loading view is hidden on both paths, after the refresh or load call has
               // started.
               activity.loadingView.hide();
               return;
            }

            MyBookListActivity owner = activity;
            BookLoader2.load(owner, activity.bookLoader, AppSettings.getLocalPrefs(owner), new MyBookListLoadCallback(activity, (byte)14));
            activity.loadingView.hide();
            return;
         }
         case 6: {
            if (toast != null) {
               activity.pendingToast = toast;
            }

            // The list is refreshed before the sync check, so this happens even when no load
            // follows.
            activity.refreshList();
            boolean loggedIn = ((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled;
            if (!loggedIn) {
               return;
            }

            BookLoader2.load(activity, activity.bookLoader, AppSettings.getLocalPrefs(activity), new MyBookListLoadCallback(activity, (byte)17));
            return;
         }
         case 8: {
            if (toast != null) {
               activity.pendingToast = toast;
            }

            return;
         }
         case 9: {
            if (toast != null) {
               activity.pendingToast = toast;
            }

            return;
         }
         default: {
            if (toast != null) {
               activity.pendingToast = toast;
            }

            boolean loggedIn = ((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled;
            if (!loggedIn) {
               AsyncTaskWrapper wrapper = activity.refreshTask;
               if (wrapper != null) {
                  wrapper.execute(new Void[0]);
               }

               return;
            }

            MyBookListActivity owner = activity;
            // The default branch hands the load result to a MyBookListCallback2 rather than to a
            // kind-numbered load callback.
            BookLoader2.load(owner, activity.bookLoader, AppSettings.getLocalPrefs(owner), new MyBookListCallback2(activity));
            return;
         }
      }
   }
}
