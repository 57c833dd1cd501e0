/*
 * Prepares local bookshelf records for syncing and reacts to sync and status results on several
 * screens, all through one class whose byte kind and two untyped fields decide which role an
 * object plays. The sync path needs getHelper to run first, since it sets the static context and
 * store. scheduleSync then calls syncRecords, which checks credentials, the sync preference and
 * any running batch. syncRecords splits each record's books into JSON requests held in the static
 * recordList, clears pending rows in one transaction and hands the list to a SyncTask.
 * onSelectionChanged, onError and finishSync drive the bookshelf-set preference screen, while
 * accept, onComplete, onResult, onToast and dispatchAction serve reading and book-list screens.
 * loadBookStatus, fetchStatus and loadStatusSuspend turn fetch outcomes into a StickyNoteResponse,
 * and includePoint grows a bounding box with transformed points.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.Parcel;
import android.os.UserManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetListFragment;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.MakeBookshelfActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.MenuOpenButton;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * What primary, secondary and enabled hold depends on the constructor and kind. Every callback
 * casts them to the types it expects, so an object built for one role fails with
 * ClassCastException when used in another.
 */
public class BookshelfSyncManager implements StateListener3, ResultListener, ToastCallback, ResultCallback4 {
   /**
    * A kind-2 result with enabled true and no message or cause, the same shape failure and
    * failureWithCause build with enabled false.
    */
   public static final BookshelfSyncManager EMPTY = new BookshelfSyncManager(true, null, null, (byte)2);
   /**
    * Replaced on every getHelper call, so static methods such as setShelfMode and syncRecords use
    * the most recently passed context; it is null until getHelper runs.
    */
   public static Context appContext;
   /**
    * Created once from the first context given to getHelper and reused by syncRecords for clearing
    * pending rows.
    */
   public static SyncStore databaseHelper;
   /**
    * Set to true by syncRecords when a sync is requested while a batch is pending, and cleared
    * when a new batch starts; refreshAll acts only while it is true.
    */
   public static boolean initialized;
   public static BookshelfSyncManager mainInstance;
   /**
    * A non-null list makes syncRecords answer IN_PROGRESS; within this class only the kind-1
    * constructor resets it to null.
    */
   public static ArrayList recordList;
   /**
    * Fixed per object; toString checks for 13 and dispatchAction for 3 and 4.
    */
   public final byte kind;
   public Object primary;
   public Object secondary;
   public boolean enabled;

   /**
    * Kind 1 builds the shared sync instance used by getHelper; every other kind leaves all fields
    * empty.
    */
   public BookshelfSyncManager(byte kind) {
      this.kind = kind;
      switch(kind) {
      case 1:
         // The no-argument Handler binds to the calling thread's Looper, so this kind must be
         // built on a thread that has one.
         this.secondary = new Handler();
         // Resetting the static state here means a second kind-1 object would discard a pending
         // request list and the rerun flag.
         initialized = false;
         recordList = null;
         // syncRecords returns this value after launching a SyncTask.
         this.primary = ResultCode.SUCCESS;
         return;
      default:
         // enabled stays false for kind 1, so scheduleSync skips its delayed post until something
         // sets it to true.
         this.enabled = false;
         this.primary = null;
         this.secondary = null;
      }
   }

   public BookshelfSyncManager(byte kind, Object secondary, Object primary, boolean enabled) {
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
      this.enabled = enabled;
   }

   /**
    * The flag is ignored and primary, secondary and enabled keep their defaults.
    */
   public BookshelfSyncManager(byte kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Kind 14 is the shape the status methods expect: primary becomes the application context and
    * secondary the database helper they open.
    */
   public BookshelfSyncManager(ApplicationStatus status, DatabaseUpgradeHelper helper, boolean enabled) {
      this.kind = 14;
      int seed = StringDecoder.seed();
      StringDecoder.decode(5, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 24));
      int seed2 = StringDecoder.seed();
      StringDecoder.decode(4, (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 99));
      this.secondary = helper;
      this.enabled = enabled;
      this.primary = status.getApplicationContext();
   }

   public BookshelfSyncManager(TaggedHolder primary, TaggedHolder secondary, boolean enabled) {
      this.kind = 12;
      this.primary = primary;
      this.secondary = secondary;
      this.enabled = enabled;
   }

   public BookshelfSyncManager(boolean enabled, Serializable primary, Serializable secondary, byte kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * The message lands in primary, where getName reads it back.
    */
   public static BookshelfSyncManager failure(String message) {
      return new BookshelfSyncManager(false, message, null, (byte)2);
   }

   /**
    * Like failure, with the exception kept in secondary.
    */
   public static BookshelfSyncManager failureWithCause(String message, Exception cause) {
      return new BookshelfSyncManager(false, message, cause, (byte)2);
   }

   // collects one value of each row until the first row of the marker list is reached
   public static ArrayList filterMatches(ArrayList rows, ArrayList markers) {
      // Returns null, not an empty list, when either list is null or markers is empty.
      if(rows == null || markers == null) {
         return null;
      }
      if(markers.size() <= 0) {
         return null;
      }
      // Only the first marker counts, and the match below is by reference, not equals. For
      // example, with rows [a, b, c] and b as the first marker, only a's value is collected; if
      // that marker is not among the rows, every row contributes.
      Map stopAt = (Map)markers.get(0);
      ArrayList values = new ArrayList<>();
      int size = rows.size();
      for(int i = 0; i < size; ++i) {
         Map row = (Map)rows.get(i);
         if(row == stopAt) {
            return values;
         }
         int seed = StringDecoder.seed();
         String encoded = seed * 5 % seed == 0 ? "" : StringDecoder.decode(72, "");
         // Rows must be Maps whose value under the decoded key is a String, or the casts throw
         // ClassCastException.
         values.add((String)row.get(StringDecoder.decode(1947, encoded)));
      }
      return values;
   }

   public static BookshelfSyncManager getHelper(Context context) {
      if(mainInstance == null) {
         // Created only once, so the Handler and SUCCESS result from the kind-1 constructor
         // persist across calls.
         mainInstance = new BookshelfSyncManager((byte)1);
      }

      appContext = context;
      if(databaseHelper == null) {
         databaseHelper = new SyncStore(context, (byte)0);
      }

      return mainInstance;
   }

   // After a local reset the callers switch the shelf-set sync off here (see getHelper first).
   public static void setShelfMode(boolean shelfMode) {
      // apply updates the in-memory preferences at once and writes them to disk in the background;
      // a null appContext here throws NullPointerException.
      SharedPreferences.Editor editor = appContext.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit();
      editor.putBoolean(PrefKeys.KEY_SHELF_MODE, shelfMode);
      editor.apply();

      try {
         // If appContext is not an Activity, the cast throws and the catch below ends the method
         // after the preference has already been saved.
         View content = ((Activity)appContext).getWindow().getDecorView().findViewById(android.R.id.content);
         if(content != null) {
            MenuOpenButton menuButton = content.findViewById(2131296463);
            if(menuButton != null) {
               // Forces the menu button with that id to redraw so it reflects the new mode.
               menuButton.invalidate();
            }
         }

         if(appContext instanceof BookshelfSetPreferenceActivity) {
            ((BookshelfSetPreferenceActivity)appContext).updateSyncStatusView();
         }

         int seed = StringDecoder.seed();
         String encoded = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 42) : "";
         // Reads the class name of the top activity in the most recent task.
         String className = ((ActivityManager)appContext.getSystemService(StringDecoder.decode(2867, encoded))).getRunningTasks(1).get(0).topActivity.getClassName();
         // Class.toString yields "class " plus the full name, so contains matches when the top
         // activity is one of these two screens; otherwise the method returns.
         if(!BookshelfListActivity.class.toString().contains(className) && !MakeBookshelfActivity.class.toString().contains(className)) {
            return;
         }
      } catch (ClassCastException e) {
         return;
      }

      try {
         String[] keys = BookshelfListActivity.STRING_TABLE;
      } catch (ClassCastException e) {
      }
   }

   @Override
   public final void onRefresh() {
      // onRefresh, onTimeout and onBookshelfDone all end the same way, by resetting the screen
      // through finishSync.
      this.finishSync();
   }

   @Override
   public final void accept(Object value) {
      // Expects primary to hold an Intent, possibly null, and secondary the PageViewActivity.
      Uri uri = (Uri)value;
      Intent intent = (Intent)this.primary;
      PageViewActivity activity = (PageViewActivity)this.secondary;
      if(uri == null) {
         return;
      }

      String path = uri.toString();
      // When an Intent is present or the path is empty, only the bookmark index is reset to -1 and
      // no status task starts.
      if(intent != null) {
         activity.bookmarkIndex = -1;
         return;
      }

      if(StringUtils2.isNullOrEmpty(path)) {
         activity.bookmarkIndex = -1;
         return;
      }

      // Progress is reported before the task is built so that the settings it reads are current.
      activity.reportProgress(activity.bookPageView, activity.settings);
      ActionBarConfig settingsStore = activity.actionBarConfig;
      BookItem settings = activity.settings;
      String target;
      int position;
      // While the activity is paused, an empty target and position 0 are sent instead of the
      // book's progress.
      if(!activity.isPaused) {
         position = settings.getProgress();
         target = path;
      } else {
         target = "";
         position = 0;
      }

      boolean locked = activity.settings.isRead();
      // The MultiCallback keeps this object and the path so the task's result can be tied back to
      // this URI.
      MultiCallback onDone = new MultiCallback(this, path, (byte)21);
      new StatusFetchTask(settingsStore, settings, target, position, locked, onDone).execute(new Void[0]);
   }

   @Override
   public final void onComplete() {
      // Expects secondary to hold the presenter and primary the item key.
      FinishReadingActivity activity = ((ContinuationsBookPresenter)this.secondary).activity;
      String key = (String)this.primary;
      // The flag is set before the refresh so the redrawn item shows the new value of enabled.
      activity.setItemFlag(key, this.enabled);
      activity.refreshItem(key);
   }

   // Nothing calls it: the presenter's list is refreshed on the result alone.
   @Override
   public final void onLoading() {
   }

   public String getName() {
      return (String)this.primary;
   }

   @Override
   public final void onResult(ResultCode code) {
      ContinuationsBookPresenter presenter = (ContinuationsBookPresenter)this.secondary;
      // Views are refreshed before the alert appears.
      presenter.refreshViews();
      Context context = presenter.activity;
      // Only REJECTED gets a titled alert; every other code, success included, shows a message
      // with no title.
      if(ResultCode.REJECTED != code) {
         ViewerUtils.showAlert(context, null, context.getString(2131886918));
         return;
      }

      ViewerUtils.showAlert(context, context.getString(2131886895), context.getString(2131886894));
   }

   @Override
   public final void onSelectionChanged(ArrayList accounts, ArrayList currentAccounts) {
      // Expects primary to hold the list fragment and secondary the preference activity.
      BookshelfSetListFragment fragment = (BookshelfSetListFragment)this.primary;
      BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity)this.secondary;
      // A null list means loading failed, so the screen is reset through finishSync; an empty list
      // shows the empty state instead.
      if(accounts == null) {
         this.finishSync();
         return;
      }

      fragment.items.clear();
      if(accounts.size() >= 1) {
         // 8 and 0 are View.GONE and View.VISIBLE: the empty view is hidden and the list container
         // shown.
         activity.findViewById(2131297734).setVisibility(8);
         activity.findViewById(2131296324).setVisibility(0);
         int count = accounts.size();

         for(int i = 0; i < count; ++i) {
            AccountInfo account = (AccountInfo)accounts.get(i);
            String accountKey = account.accountKey;
            String displayName = account.displayName;
            int seed = StringDecoder.seed();
            String pattern = seed * 5 % seed != 0 ? StringDecoder.decode(66, "") : "";
            String updated = activity.getString(2131886309, DateFormat.format(StringDecoder.decode(41, pattern), account.updatedAt));
            // Each item holds display name, formatted update text and account key in that order;
            // index 2 is read later to find the selected account.
            fragment.items.add(new StringArrayHolder(new String[]{displayName, updated, accountKey}));
            boolean syncEnabled = PrefKeys.isSyncEnabled(activity.getApplicationContext());
            HashMap titles = BookshelfSetPreferenceActivity.bookTitleMap;
            // When auto-sync is on, isSyncEnabled is false and the account is the last one stored,
            // that account's update time is written to the database with the account key as the
            // second bind argument.
            if(activity.isAutoSyncEnabled() && !syncEnabled && accountKey.equals(activity.pageDao.getLastValue())) {
               PageDao dao = activity.pageDao;
               long time = account.updatedAt.getTime();
               int check = ClientStreamTracer$1.equals();
               String encoded = check * 3 % check != 0 ? StringDecoder.decode(7, "") : "";
               String sql = ClientStreamTracer$1.equals(encoded, 3);
               dao.database.execSQL(sql, new Object[]{Long.valueOf(time), accountKey});
               activity.updateSummary();
            }
         }

         fragment.setListAdapter(fragment.adapter);
         HashMap titles = BookshelfSetPreferenceActivity.bookTitleMap;
         activity.resizeList(fragment);
      } else {
         activity.findViewById(2131297734).setVisibility(0);
         ((TextView)activity.findViewById(2131297735)).setText(2131887345);
         activity.findViewById(2131296324).setVisibility(8);
      }

      // Receives the account count, which is 0 for the empty state.
      fragment.listener.setMode(accounts.size());
      ProgressDialog2 loadingDialog = fragment.loadingDialog;
      if(loadingDialog != null) {
         loadingDialog.dismiss();
      }

      // With enabled false, loading stops here and the selected account is not checked against the
      // lists.
      if(!this.enabled) {
         activity.loading = false;
         activity.dismissProgress();
         return;
      }

      // Gathers the account keys of currentAccounts; a null list gives no keys.
      ArrayList currentKeys = new ArrayList();
      if(currentAccounts != null) {
         int size = currentAccounts.size();
         for(int i = 0; i < size; ++i) {
            currentKeys.add(((AccountInfo)currentAccounts.get(i)).accountKey);
         }
      }

      String selectedKey = activity.pageDao.getSummary().accountKey;
      if(selectedKey != null) {
         int seed = StringDecoder.seed();
         String encoded = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(68, "");
         // The dialog path below is reached only when the selected key is not the decoded value
         // and is absent from currentAccounts.
         if(!selectedKey.equals(StringDecoder.decode(5, encoded)) && !currentKeys.contains(selectedKey)) {
            ArrayList items = fragment.items;
            int size = items.size();
            boolean found = false;
            for(int i = 0; i < size; ++i) {
               if(selectedKey.equals(((StringArrayHolder)items.get(i)).items[2])) {
                  found = true;
                  break;
               }
            }

            // A key missing from the listed items too leads to the delete confirmation with true.
            if(!found) {
               activity.showDeleteConfirm(true);
               activity.loading = false;
               activity.dismissProgress();
               return;
            }

            ChoiceDialog2 choiceDialog = new ChoiceDialog2(activity, false);
            TextView messageView = choiceDialog.titleView;
            messageView.setVisibility(0);
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Height and width in inches; for example, 1920 by 1080 pixels at 420 dpi gives about
            // 4.57 by 2.57, a diagonal near 5.24, under 7.
            float height = metrics.heightPixels / metrics.ydpi;
            float width = metrics.widthPixels / metrics.xdpi;
            double diagonal = Math.sqrt(height * height + width * width);
            int orientation = activity.getResources().getConfiguration().orientation;
            boolean isLargeScreen;
            // small screens in portrait keep the default dialog width
            if(diagonal < 7.0D && orientation == 1) {
               isLargeScreen = false;
            } else {
               int seed2 = StringDecoder.seed();
               String encoded2 = (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 32) : "";
               isLargeScreen = StringDecoder.decode(31, encoded2).equals(activity.getResources().getString(2131887945));
            }

            if(isLargeScreen) {
               // Converts 360 dp to pixels with rounding; at density 2.625 that is 945.0 plus 0.5,
               // cast down to 945.
               messageView.setWidth((int)(activity.getResources().getDisplayMetrics().density * 360.0F + 0.5F));
            }

            messageView.setText(activity.getString(2131886166));
            ((RadioButton)choiceDialog.inputView).setText(2131886167);
            ((RadioButton)choiceDialog.secondaryView).setText(2131886170);
            // The MultiCallback kind 8 receives the user's choice between the two radio options.
            choiceDialog.callback = new MultiCallback(activity, choiceDialog, (byte)8);
            // A non-cancelable dialog forces one of the options to be picked.
            choiceDialog.setCancelable(false);
            choiceDialog.show();
            // Auto-sync is switched off while the choice is pending.
            PrefKeys.setAutoSync(activity, false);
            activity.loading = false;
            activity.dismissProgress();
            return;
         }
      }

      // The default outcome when the selected account is still present, matches the decoded value
      // or is null.
      activity.showDeleteConfirm(false);
      activity.loading = false;
      activity.dismissProgress();
   }

   @Override
   public final void onTimeout() {
      this.finishSync();
   }

   public final void refreshAll(Context context) {
      // Acts only after syncRecords saw a request during a running batch.
      if(!initialized) {
         return;
      }

      // The flag is cleared before rescheduling; if a batch is still pending, syncRecords sets it
      // again.
      initialized = false;
      this.scheduleSync(new SyncStore(context, (byte)0).loadRecords());
   }

   @Override
   public final void onError() {
      // Expects secondary to hold the preference activity; primary must hold the fragment, which
      // finishSync reads.
      BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity)this.secondary;
      HashMap titles = BookshelfSetPreferenceActivity.bookTitleMap;
      activity.showDeleteConfirm(false);
      this.finishSync();
   }

   /**
    * Expects the kind-14 shape: the application context in primary and the database helper in
    * secondary.
    */
   public final StickyNoteResponse loadBookStatus(String key) {
      Context context = (Context)this.primary;
      ResultCode writerResult = null;
      ResultCode loaderResult = null;
      try {
         // Exceptions from either fetch are swallowed and leave that result null, which counts as
         // failure below.
         loaderResult = new SyncResponseHandler(context, new BookRepository2(((DatabaseUpgradeHelper)this.secondary).getWritableDatabase()), key).fetch();
      } catch (Exception e) {
      }

      try {
         // Runs even when the first fetch failed; both always execute in this order.
         writerResult = new RemoteShelfWriter(context, key).fetch();
      } catch (Exception e) {
      }

      // 200 needs the first fetch to give SUCCESS or NO_CHANGE and the second to give SUCCESS;
      // anything else, null included, gives -1.
      if(loaderResult != ResultCode.SUCCESS && loaderResult != ResultCode.NO_CHANGE) {
         return new StickyNoteResponse(-1, false);
      }

      if(writerResult != ResultCode.SUCCESS) {
         return new StickyNoteResponse(-1, false);
      }

      return new StickyNoteResponse(200, false);
   }

   @Override
   public final void onBookshelfDone() {
      this.finishSync();
   }

   public final void finishSync() {
      // Expects primary to hold the list fragment and secondary the preference activity.
      BookshelfSetListFragment fragment = (BookshelfSetListFragment)this.primary;
      BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity)this.secondary;
      // When enabled, auto-sync is switched off in both the switch and the preferences, and a
      // short toast is shown, since duration 0 is LENGTH_SHORT.
      if(this.enabled) {
         activity.autoSyncSwitch.setChecked(false);
         PrefKeys.setAutoSync(activity, false);
         Toast.makeText(activity, 2131886168, 0).show();
         activity.findViewById(2131296536).setVisibility(8);
      }

      ((TextView)activity.findViewById(2131297735)).setText(2131886853);
      activity.findViewById(2131297734).setVisibility(0);
      activity.findViewById(2131296324).setVisibility(8);
      // The mode is set from the items currently in the fragment, not from a fresh load.
      activity.setMode(fragment.items.size());
      fragment.setListAdapter(fragment.adapter);
      ProgressDialog2 loadingDialog = fragment.loadingDialog;
      if(loadingDialog != null) {
         loadingDialog.dismiss();
      }

      activity.resizeList(fragment);
      activity.loading = false;
      activity.dismissProgress();
   }

   @Override
   public final void onToast(Toast toast) {
      // Expects secondary to hold MyBookListActivity and primary the key of the book to look up.
      MyBookListActivity activity = (MyBookListActivity)this.secondary;
      BookItem book = activity.findBook((String)this.primary);
      if(book == null) {
         activity.updateEmptyView();
         return;
      }

      // A book opens directly only when the flag is set and its local path is not the default;
      // otherwise a permission dialog runs first, and a TaskWrapper carries the book to its
      // result.
      if(PrefKeys.isFlagSet(activity) && Effect.isNotDefault(book.getLocalPath())) {
         activity.openBook(book);
         return;
      }

      CommonUtils.showPermissionDialog(activity, this.enabled, new TaskWrapper(this, book, (byte)23), null);
   }

   /**
    * Follows the Kotlin suspend-function convention with its own state object. All work happens
    * synchronously in state 0 and never suspends here: state 1 returns status 0, and any other
    * state throws.
    */
   public final StickyNoteResponse fetchStatus(String key, Continuation continuation) {
      SuspendContinuation10 state;
      // A state object from an earlier call carries the high bit as a resume marker; the bit is
      // cleared and the object reused, otherwise a new one wraps the caller's continuation.
      if(continuation instanceof SuspendContinuation10 && (((SuspendContinuation10)continuation).state & Integer.MIN_VALUE) != 0) {
         state = (SuspendContinuation10)continuation;
         state.state -= Integer.MIN_VALUE;
      } else {
         state = new SuspendContinuation10(this, continuation);
      }

      Object result = state.result;
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = state.state;
      int status = 0;
      boolean needsUpdate = false;
      if(label == 0) {
         kotlin.ResultKt.throwOnFailure(result);
         ResultCode code = null;
         try {
            Context context = (Context)this.primary;
            SQLiteDatabase database = ((DatabaseUpgradeHelper)this.secondary).getWritableDatabase();
            CacheStore shelfDatabase = new CacheStore(database, this.enabled);
            // The request path comes from formatting the wrapped shelf-status text with the key;
            // any exception leaves code null.
            code = new TimeEntryParser(context, shelfDatabase, key).requestWithQuery(String.format(ApiClient.wrapValue(StringConstants.shelfStatusText), key), null, context);
         } catch (Exception e) {
         }

         // Indexes 1 to 3 of the switch map give 200, index 4 gives 408, and anything else, a null
         // code included, gives -1.
         int index = code != null ? ResultCodeMapping.$SwitchMap$unnamed$ResultCode[code.ordinal()] : -1;
         if(index == 1 || index == 2 || index == 3) {
            status = 200;
         } else if(index == 4) {
            status = 408;
         } else {
            status = -1;
         }

         // Only NEEDS_UPDATE sets the second field.
         needsUpdate = code == ResultCode.NEEDS_UPDATE;
      } else if(label == 1) {
         kotlin.ResultKt.throwOnFailure(result);
      } else {
         int seed = StringDecoder.seed();
         String encoded = seed * 3 % seed == 0 ? "" : StringDecoder.decode(122, "");
         throw new IllegalStateException(StringDecoder.decode(108, encoded));
      }

      return new StickyNoteResponse(status, needsUpdate);
   }

   // widens the bounds [minX, maxX, minY, maxY] by the transformed point
   public final void includePoint(double x, double y) {
      // The matrix is 4x4 in column-major order, with the translation at indices 12 and 13 and the
      // perspective row at 3, 7 and 15.
      double[] matrix = (double[])this.primary;
      double weight = 1.0D;
      // With enabled true the point is treated as affine and no perspective divide is done; for
      // example, the identity matrix maps (2, 3) to (2, 3).
      if(!this.enabled) {
         weight = 1.0D / (matrix[7] * y + matrix[3] * x + matrix[15]);
      }

      double px = (matrix[4] * y + matrix[0] * x + matrix[12]) * weight;
      double py = (matrix[5] * y + matrix[1] * x + matrix[13]) * weight;
      double[] bounds = (double[])this.secondary;
      // A point that lowers a minimum is not also tested against the maximum, so the bounds must
      // start from a real point with min no greater than max.
      if(px < bounds[0]) {
         bounds[0] = px;
      } else if(px > bounds[1]) {
         bounds[1] = px;
      }

      if(py < bounds[2]) {
         bounds[2] = py;
      } else if(py > bounds[3]) {
         bounds[3] = py;
      }
   }

   /**
    * Same state-object convention as fetchStatus, but only index 1 of the switch map gives 200;
    * every other result gives -1, and the second field is always false.
    */
   public final StickyNoteResponse loadStatusSuspend(String key, Continuation continuation) {
      FlowContinuation state;
      if(continuation instanceof FlowContinuation && (((FlowContinuation)continuation).label & Integer.MIN_VALUE) != 0) {
         state = (FlowContinuation)continuation;
         state.label -= Integer.MIN_VALUE;
      } else {
         state = new FlowContinuation(this, continuation);
      }

      Object result = state.result;
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = state.label;
      int status;
      if(label == 0) {
         kotlin.ResultKt.throwOnFailure(result);
         ResultCode code = null;
         try {
            Context context = (Context)this.primary;
            SQLiteDatabase database = ((DatabaseUpgradeHelper)this.secondary).getWritableDatabase();
            CacheStore shelfDatabase = new CacheStore(database, this.enabled);
            // Exceptions are swallowed and leave code null, which yields -1.
            code = new CacheStoreUpdater(context, shelfDatabase, key).sync();
         } catch (Exception e) {
         }

         if(code != null && ResultCodeMapping.$SwitchMap$unnamed$ResultCode[code.ordinal()] == 1) {
            status = 200;
         } else {
            status = -1;
         }
      } else if(label == 1) {
         kotlin.ResultKt.throwOnFailure(result);
         status = 0;
      } else {
         int seed = StringDecoder.seed();
         String encoded = seed * 5 % seed == 0 ? "" : StringDecoder.decode(100, "");
         throw new IllegalStateException(StringDecoder.decode(10, encoded));
      }

      return new StickyNoteResponse(status, false);
   }

   @Override
   public String toString() {
      switch(this.kind) {
      // For kind 13 the text adds the size of the Set held in primary and the enabled flag; every
      // other kind uses Object.toString.
      case 13:
         StringBuilder builder = new StringBuilder().append(super.toString());
         int seed = StringDecoder.seed();
         String encoded = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 46);
         StringBuilder withSize = builder.append(StringDecoder.decode(87, encoded)).append(((Set)this.primary).size());
         int seed2 = StringDecoder.seed();
         String encoded2 = (seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(16, "");
         return withSize.append(StringDecoder.decode(91, encoded2)).append(this.enabled).append("").toString();
      default:
         return super.toString();
      }
   }

   /**
    * Early exits run in order: no credentials, null records, not forced while isSyncEnabled is
    * true, then a batch already pending. Each exit passes the same code to the callback and
    * returns it, while a started sync reports through the task instead.
    */
   public final ResultCode syncRecords(ShelfRecord[] records, boolean force, SyncCallback callback) {
      int check = ClientStreamTracer$1.equals();
      String encoded = check * 3 % check == 0 ? "" : ClientStreamTracer$1.equals("", 33);
      ClientStreamTracer$1.equals(encoded, -30);
      Context context = appContext;
      if(!new BookActionHandler(context, (byte)24).hasCredentials()) {
         if(callback != null) {
            callback.onSyncResult(ResultCode.NO_CREDENTIALS);
         }

         return ResultCode.NO_CREDENTIALS;
      }

      if(records == null) {
         if(callback != null) {
            callback.onSyncResult(ResultCode.SUCCESS);
         }

         return ResultCode.SUCCESS;
      }

      if(!force && PrefKeys.isSyncEnabled(appContext)) {
         if(callback != null) {
            callback.onSyncResult(ResultCode.SYNC_DISABLED);
         }

         return ResultCode.SYNC_DISABLED;
      }

      if(recordList != null) {
         // a sync is already running: remember to run again afterwards
         initialized = true;
         if(callback != null) {
            callback.onSyncResult(ResultCode.IN_PROGRESS);
         }

         return ResultCode.IN_PROGRESS;
      }

      // For an empty array no request is added, so recordList stays null and the task receives
      // null.
      int length = records.length;
      for(int i = 0; i < length; ++i) {
         ShelfRecord record = records[i];
         if(recordList == null) {
            recordList = new ArrayList();
         }

         // The stored limit is shifted left by 10; the default of 50 becomes 51200, which is
         // compared with the JSON string's length in characters.
         long sizeLimit = appContext.getSharedPreferences(PrefKeys.PREFS_LIMITS, 0).getLong(PrefKeys.KEY_POST_SIZE_LIMIT, 50L) << 10;
         List<ShelfBook> entries = record.bookshelves;
         ArrayList<ShelfBook> previousBatch = new ArrayList<>();
         ArrayList<ShelfBook> batch = new ArrayList<>();
         // The caller's record objects are changed: bookshelves is swapped for the working batch
         // and ends up holding the last batch.
         record.bookshelves = batch;
         // Only the fields marked for export are written.
         Gson encoder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
         if(entries == null) {
            entries = new ArrayList<>();
         }

         // entries are split into requests whose encoded size stays below the limit
         Iterator<ShelfBook> iterator = entries.iterator();
         while(iterator.hasNext()) {
            ShelfBook book = iterator.next();
            batch.add(book);
            record.bookshelves = batch;
            // The whole record is re-encoded after each book is added; for example, with sizes of
            // 20000, 40000 and 60000 against 51200, the third book triggers a request with the
            // first two, and the third goes in the final request.
            long encodedLength = encoder.toJson(record).length();
            if(encodedLength >= sizeLimit) {
               // When earlier books fit, the request uses previousBatch, which leaves out the book
               // that crossed the limit; when none did, that lone book is sent even though it is
               // over the limit.
               if(previousBatch.size() > 0) {
                  record.bookshelves = previousBatch;
               }

               String json = encoder.toJson(record);
               HashMap request = new HashMap<>();
               long modifiedTime = record.modifiedTime;
               int check1 = ClientStreamTracer$1.equals();
               String key1 = (check1 << 1) % check1 == 0 ? "" : ClientStreamTracer$1.equals("", 72);
               // Each request map holds three strings: the record's modified time, its id and the
               // JSON body.
               request.put(ClientStreamTracer$1.equals(key1, 5), String.valueOf(modifiedTime));
               int check2 = ClientStreamTracer$1.equals();
               String key2 = check2 * 3 % check2 != 0 ? StringDecoder.decode(72, "") : "";
               request.put(ClientStreamTracer$1.equals(key2, 208), String.valueOf(record.id));
               int check3 = ClientStreamTracer$1.equals();
               String key3 = check3 * 3 % check3 == 0 ? "" : StringDecoder.decode(96, "");
               request.put(ClientStreamTracer$1.equals(key3, 3465), json);
               recordList.add(request);
               // After a request is built, the batch restarts either empty or holding only the
               // book that crossed the limit.
               if(previousBatch.size() <= 0) {
                  previousBatch.clear();
                  batch.clear();
               } else {
                  previousBatch.clear();
                  batch.clear();
                  batch.add(book);
               }
               continue;
            }

            previousBatch.add(book);
         }

         // The remaining books become a final request, and a record with no books still sends one
         // request carrying its own fields.
         if(batch.size() > 0 || entries.size() == 0) {
            record.bookshelves = batch;
            String json = encoder.toJson(record);
            HashMap request = new HashMap<>();
            long modifiedTime = record.modifiedTime;
            int check1 = ClientStreamTracer$1.equals();
            String key1 = (check1 << 1) % check1 == 0 ? "" : ClientStreamTracer$1.equals("", 114);
            request.put(ClientStreamTracer$1.equals(key1, 3), String.valueOf(modifiedTime));
            int check2 = ClientStreamTracer$1.equals();
            String key2 = (check2 << 2) % check2 == 0 ? "" : ClientStreamTracer$1.equals("", 8);
            request.put(ClientStreamTracer$1.equals(key2, 6), String.valueOf(record.id));
            int check3 = ClientStreamTracer$1.equals();
            String key3 = (check3 << 1) % check3 == 0 ? "" : ClientStreamTracer$1.equals("", 28);
            request.put(ClientStreamTracer$1.equals(key3, 105), json);
            recordList.add(request);
         }
      }

      SyncStore store = databaseHelper;
      SQLiteDatabase database = (SQLiteDatabase)store.view;
      // Both clears run in one transaction; endTransaction in the finally block rolls them back
      // unless setTransactionSuccessful was reached.
      database.beginTransaction();
      try {
         ((PageDao)store.cache).clearRecords();
         new ShelfRecordDao(database).clearPending();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      // The rerun flag is dropped because this batch already covers the records passed in.
      initialized = false;
      Context syncContext = appContext;
      ArrayList requests = recordList;
      // RequestBuilder kind 4 takes the task's result and the caller's callback, so on this path
      // the callback is not invoked synchronously.
      RequestBuilder resultHandler = new RequestBuilder(this, callback, (byte)4);
      new SyncTask(syncContext, requests, force, resultHandler).execute(new Void[0]);
      // For the getHelper instance this is the SUCCESS set by its constructor.
      return (ResultCode)this.primary;
   }

   public final void scheduleSync(ShelfRecord[] records) {
      int seed = StringDecoder.seed();
      String encoded = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 109) : "";
      StringDecoder.decode(6, encoded);
      // Every branch ends in a non-forced syncRecords; the delayed post happens only when
      // isSyncEnabled is true and enabled is still set.
      if(!PrefKeys.isSyncEnabled(appContext)) {
         this.syncRecords(records, false, null);
         return;
      }

      if(!this.enabled) {
         this.syncRecords(records, false, null);
         return;
      }

      // Clearing enabled first allows only one delayed post until something sets it to true again.
      this.enabled = false;
      ((Handler)this.secondary).postDelayed(new DelayedAction((byte)1), 500L);
      this.syncRecords(records, false, null);
   }

   public final void dispatchAction() {
      switch(this.kind) {
      case 3:
         // Kinds 3 and 4 run the same async book action with their screen's repository and pass
         // enabled as the third argument.
         BookDetailViewActivity detailActivity = (BookDetailViewActivity)this.secondary;
         new ShelfActionHandler(detailActivity, (byte)26).processBookAsync(detailActivity.bookRepository, (BookItem)this.primary, this.enabled, false);
         return;
      case 4:
         BookListActivity listActivity = (BookListActivity)this.secondary;
         new ShelfActionHandler(listActivity, (byte)26).processBookAsync(listActivity.bookStore, (BookItem)this.primary, this.enabled, false);
         return;
      default:
         int check = ClientStreamTracer$1.equals();
         String encoded = check * 5 % check == 0 ? "" : StringDecoder.decode(94, "");
         ClientStreamTracer$1.equals(encoded, 1715);
         // Every other kind expects secondary to hold MyBookListActivity and asks for confirmation
         // first, with MultiCallback2 kind 12 handling the answer.
         MyBookListActivity host = (MyBookListActivity)this.secondary;
         host.showConfirmDialog(host, (BookItem)this.primary, new MultiCallback2(this, (byte)12));
      }
   }
}
