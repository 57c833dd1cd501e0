/*
 * One callback class serves many roles across the reader's screens. Each instance pairs a kind
 * byte with a target object: an activity, a task, another callback, or a counter or map it creates
 * itself. Each interface method checks kind, casts target to the type that role expects and
 * forwards to that screen's logic. The roles cover app bar inset drawing, the shelf list reload,
 * login state saved to preferences, cookies set from a text, the sync flags set on completion or
 * error, and the chaining of login and book loading tasks. The kind must match the target's type,
 * because the casts fail otherwise.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.core.view.WindowInsetsCompat;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class ActivityHelper implements ToastCallback, StringCallback, WindowInsetsListener, ResultObserver, BookshelfRefreshCallback, ActionCallback, EventCallback, DownloadListener, ErrorCallback3, CompletionListener, BookActionListener2, ContentCallback, LoaderCallback {
    /**
     * Static slot for a shared instance; volatile, so a write from one thread is seen by reads on
     * others.
     */
    public static volatile ActivityHelper instance;
    /**
     * Chooses which role each callback method plays; it is fixed at construction.
     */
    public final byte kind;
    /**
     * The object the role acts on; methods cast it according to kind, so its type must fit the
     * kind it was built with.
     */
    public final Object target;
    // The insets last handed to the app bar (its own field is private to the library).
    private WindowInsetsCompat lastInsets;

    // The user's book list sync (BookLoader2 kind 0) that the first database start begins when sync is on, as the
    // list screens' toast callbacks do after it (MyBookListCallback); prefsName: the preferences it keeps its state in.
    public static void showMessages(Activity activity, ActionBarConfig store, String prefsName, ErrorCallback3 callback) {
        BookLoader2.load(activity, (BookRepository2) store, activity.getSharedPreferences(prefsName, 0), callback);
    }

    /**
     * Builds its own target: kind 13 gets an AtomicInteger starting at 0, and any other kind, for
     * example 4, gets an empty HashMap.
     */
    public ActivityHelper(byte paramByte) {
      this.kind = paramByte;
      switch (paramByte) {
        case 13:
          this.target = new AtomicInteger(0);
          return;
        default:
          this.target = new HashMap<>();
          return;
        }
    }

    /**
     * Wraps an existing object; the caller must pass a target of the type that the given kind's
     * methods cast to.
     */
    public ActivityHelper(Object param1Object, byte param1Byte) {
      this.kind = param1Byte;
      this.target = param1Object;
    }

    /**
     * Always kind 25 aimed at the pager activity; onError and the default branch of onComplete
     * cast target to that activity. The subscription helper argument is not kept.
     */
    public ActivityHelper(BookshelfViewPagerActivity param1BookshelfViewPagerActivity, SubscriptionHelper param1SubscriptionHelper) {
      this.kind = 25;
      this.target = param1BookshelfViewPagerActivity;
    }
    
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View param1View, WindowInsetsCompat param1WindowInsetsCompat) {
      WindowInsetsCompat object;
      // The insets are kept only while the app bar fits system windows; otherwise null is
      // recorded, so a later change of that setting also counts as a change.
      if (((AppBarLayout)this.target).getFitsSystemWindows()) {
        object = param1WindowInsetsCompat;
      } else {
        object = null;
      } 
      // Objects.equals handles null on either side, so relayout and the redraw decision happen
      // only when the recorded insets really change.
      if (!Objects.equals(this.lastInsets, object)) {
        this.lastInsets = object;
        boolean bool;
        // The bar draws itself only with a status bar foreground and a positive top inset: a top
        // inset of 24 with a foreground draws, while a top inset of 0 leaves drawing off.
        if (((AppBarLayout)this.target).getStatusBarForeground() != null && object != null && object.getSystemWindowInsetTop() > 0) {
          bool = false;
        } else {
          bool = true;
        } 
        ((AppBarLayout)this.target).setWillNotDraw(bool);
        ((AppBarLayout)this.target).requestLayout();
      } 
      // The incoming insets are returned unchanged, not consumed, even when null was recorded.
      return param1WindowInsetsCompat;
    }
    
    
    // The shelf list's reload once AsyncLoader2 has run (kind 22, onRestart): as BookshelfListActivity.reload().
    public final void restoreShelfState() {
      BookshelfListActivity bookshelfListActivity = (BookshelfListActivity)this.target;
      // The collected books are cleared first, so the action below rebuilds the list from empty
      // instead of adding to old entries.
      bookshelfListActivity.allBooks.clear();
      SharedPreferences preferences = bookshelfListActivity.prefs;
      int seed = ClientStreamTracer$1.equals();
      String prefix = "";
      if (seed * 5 % seed != 0)
        prefix = ClientStreamTracer$1.equals("", 82); 
      // A missing preference falls back to the default reading setting's value before it is
      // applied as a shelf action.
      int i = preferences.getInt(ClientStreamTracer$1.equals(prefix, 3339), ReadingSettings.DEFAULT.value);
      bookshelfListActivity.handleBookshelfAction(i);
      // The count text only matters while items are being selected, so it is refreshed only in
      // that mode.
      if (bookshelfListActivity.adapter2.selectionMode == ListState.SELECT)
        bookshelfListActivity.updateCountText(); 
      BookshelfListAdapter bookshelfSettings = bookshelfListActivity.adapter2;
      bookshelfSettings.notifyDataSetChanged();
      bookshelfListActivity.listAdapter.notifyDataSetChanged();
      // The progress indicator is hidden only after both adapters have been told to redraw.
      bookshelfListActivity.hideProgress();
    }
    
    
    @Override
    public final void handleClose() {
      // Kind 5 belongs to the additional-book list and starts its login; the result returns
      // through a handler tagged 2.
      if (this.kind == 5) {
        LoginTask.start((AdditionalBookListActivity) this.target, false, new TaggedHandler(this, (byte) 2));
        return;
      }
      // Other kinds wrap a book list callback: the reload is prepared on its activity before its
      // login task, if one is set, runs.
      BookListActivity bookListActivity = ((BookListCallback4)this.target).activity;
      AppSettings.prepareReload(bookListActivity);
      AsyncTaskWrapper asyncTaskWrapper = bookListActivity.loginTask;
      if (asyncTaskWrapper != null)
        asyncTaskWrapper.execute(new Void[0]); 
    }
    
    
    
    @Override
    public final void onError(ResultCode error) {
      // A failed sync dismisses the progress dialog, turns sync off and marks it as still needed;
      // the default branch of onComplete sets the opposite pair.
      SubscriptionHelper.dismissProgressDialog();
      BookshelfViewPagerActivity bookshelfViewPagerActivity = (BookshelfViewPagerActivity)this.target;
      AppSettings.setSyncEnabled(bookshelfViewPagerActivity.getApplicationContext(), false);
      AppSettings.setSyncNeeded(bookshelfViewPagerActivity.getApplicationContext(), true);
    }
    
    @Override
    public final void onNext(ResultCode result) {
      byte b = this.kind;
      Object object = this.target;
      // Kind 22 ignores the result, kind 21 reloads the design list, and any other kind is treated
      // as the shelf preference screen finishing its rearrangement.
      switch (b) {
          case 22:
              return;
          case 21:
              {
                  BookshelfDesignListActivity activity = (BookshelfDesignListActivity)object;
                  int currentIndex = BookshelfDesignListActivity.INITIAL_VALUE;
                  activity.reloadDesignList();
                  return;
              }
          default:
              {
                  BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity)object;
                  HashMap settingsCache = BookshelfSetPreferenceActivity.bookTitleMap;
                  activity.finishRearrange();
                  return;
              }
      } 
    }


    @Override
    public final void onMessage(String text) {
        // An empty text sets no cookies.
        if (TextUtil.isEmpty(text)) {
            return;
        }
        // The sync manager is created before the cookie manager is used, and each stored cookie is
        // synced right away.
        CookieSyncManager.createInstance((AdditionalLoginActivity) this.target);
        CookieManager cookieManager = CookieManager.getInstance();
        String[] arrayOfString1 = text.split("");
        int i = 0;
        int j = arrayOfString1.length;
        while (true) {
            if (i < j) {
                // Each entry is trimmed and split again; only entries with exactly two parts, a
                // name and a value, become cookies, and others are skipped.
                String[] arrayOfString2 = arrayOfString1[i].trim().split("");
                if (2 == arrayOfString2.length) {
                    StringBuilder builder = new StringBuilder().append(arrayOfString2[0]).append("").append(arrayOfString2[1]);
                    String str3 = "";
                    int z = StringCipher.seed();
                    if (((z << 1) % z != 0)) {
                        str3 = StringCipher.decode(126, "");
                    }
                    // The cookie string is the name, a separator and the value, followed by text
                    // from StringCipher and the site URL that the cookie is set for.
                    builder.append(StringCipher.decode(6, str3));
                    String cookieUrl = ConfigReader.siteUrl;
                    String str2 = builder.append(cookieUrl).toString();
                    // Names on the exclusion list are not stored as cookies
                    if (!CookieUtils.allowedCookieNames.contains(arrayOfString2[0])) {
                        cookieManager.setCookie(cookieUrl, str2);
                        CookieSyncManager.getInstance().sync();
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }
    
    @Override
    public final void saveLoginState() {
        // Kind 10 wraps a LoginTask whose context is the store browser activity; other kinds
        // forward to the wrapped refresh callback.
        switch (this.kind) {
            case 10:
                WebBrowserStoreActivity webBrowserStoreActivity = (WebBrowserStoreActivity) ((LoginTask) this.target).context;
                // When logged out, the first-login flag is cleared and the logged-out state saved.
                // When logged in and the flag is still true (true if missing), it is cleared, the
                // logged-in state saved, and the store id and app version written once into
                // package-named preferences.
                if (!AppSettings.isLoggedIn(webBrowserStoreActivity)) {
                    SharedPreferences.Editor editor2 = webBrowserStoreActivity.getSharedPreferences(AppSettings.PREFS_NAME, 0).edit();
                    editor2.putBoolean(AppSettings.KEY_FIRST_LOGIN, false);
                    editor2.apply();
                    AppSettings.updateLoginState(webBrowserStoreActivity, false);
                } else if (webBrowserStoreActivity.getSharedPreferences(AppSettings.PREFS_NAME, 0).getBoolean(AppSettings.KEY_FIRST_LOGIN, true)) {
                    SharedPreferences.Editor editor = webBrowserStoreActivity.getSharedPreferences(AppSettings.PREFS_NAME, 0).edit();
                    editor.putBoolean(AppSettings.KEY_FIRST_LOGIN, false);
                    editor.apply();
                    AppSettings.updateLoginState(webBrowserStoreActivity, true);
                    SharedPreferences.Editor editor3 = webBrowserStoreActivity.getApplicationContext().getSharedPreferences(webBrowserStoreActivity.getPackageName(), 0).edit();
                    String str4 = "";
                    int q = ClientStreamTracer$1.equals();
                    if (((q << 2) % q != 0)) {
                        str4 = ClientStreamTracer$1.equals("", 91);
                    }
                    editor3.putString(ClientStreamTracer$1.equals(str4, 2365), StoreSettings.CURRENT.id);
                    String str5 = "";
                    int A = ClientStreamTracer$1.equals();
                    if ((A * 5 % A != 0)) {
                        str5 = StringCipher.decode(15, "");
                    }
                    editor3.putString(ClientStreamTracer$1.equals(str5, 6), AppHelper.getAppVersionName(webBrowserStoreActivity));
                    editor3.apply();
                }
                // In both cases the account id is copied to the application object before the book
                // task starts with a handler tagged 8.
                String accountId = AppSettings.getAccountId(webBrowserStoreActivity);
                ((ApplicationStatus) webBrowserStoreActivity.getApplicationContext()).accountKey = accountId;
                BookAsyncTask.launchWithCallback(webBrowserStoreActivity, new TaggedHandler(this, (byte) 8), false);
                return;
            default:
                ((BookshelfRefreshCallback) this.target).saveLoginState();
                return;
        }
    }
    
    
        @Override
        public final void onToast(Toast toast) {
            // Kind 3 is handed the shelf's toast; a null toast keeps the one already stored.
            switch (kind) {
                case 3:
                    AdditionalBookListActivity book_activity = (AdditionalBookListActivity) target;
                    if (toast != null) {
                        book_activity.toast = toast;
                    }
                    boolean bool = ((ApplicationStatus) book_activity.getApplicationContext()).getSettingsStore().syncEnabled;
                    // With sync off, login starts directly. With sync on, the book list is loaded
                    // first, with a kind 5 helper whose handleClose and onLoadFinished then start
                    // login or refresh the list.
                    if (!bool) {
                      LoginTask.start(book_activity, false, new TaggedHandler(this, (byte) 2));
                      return;
                    } 
                    BookLoader2.load(book_activity, book_activity.bookLoader, AppSettings.getLocalPrefs(book_activity), new ActivityHelper(book_activity, (byte) 5));
                    return;
                default:
                    // Only kind 3 is handed out as a ToastCallback (DatabaseInitTask, FilterDialog); the other kinds'
                    // branch is in ActivityHelperUncreatedRoles.onToast.
                    return;
                }
        }
    
        @Override
        public final void onComplete() {
          byte b = this.kind;
          Object object = this.target;
          // Kind 16 does nothing, 22 reloads the shelf list, 21 reloads designs, 24 finishes
          // rearranging, and other kinds mark the pager's sync as enabled and no longer needed.
          switch (b) {
              case 16:
                  break;
              case 22:
                  restoreShelfState();
                  return;
              case 21:
                  {
                      BookshelfDesignListActivity activity = (BookshelfDesignListActivity) object;
                      int currentIndex = BookshelfDesignListActivity.INITIAL_VALUE;
                      activity.reloadDesignList();
                      break;
                  }
              case 24:
                  {
                      BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) object;
                      HashMap settingsCache = BookshelfSetPreferenceActivity.bookTitleMap;
                      activity.finishRearrange();
                      return;
                  }
              default:
                  {
                      SubscriptionHelper.dismissProgressDialog();
                      Context context = (BookshelfViewPagerActivity) object;
                      AppSettings.setSyncEnabled(context.getApplicationContext(), true);
                      AppSettings.setSyncNeeded(context.getApplicationContext(), false);
                      return;
                  }
          } 
      }
    

        /**
         * The message is posted to the preference screen's UI thread, so this may be called from a
         * background thread.
         */
        public final void showMessage(String message){
            ApplicationPreferenceActivity applicationPreferenceActivity = (ApplicationPreferenceActivity) this.target;
            applicationPreferenceActivity.runOnUiThread(new MessageRunnable(this, message, (byte) 1));
        }


    @Override
    public final void onLoadFinished(ResultCode result) {
        // Kind 5: the additional-book list's account sync has finished: its list is read again.
        if (this.kind == 5) {
            ((AdditionalBookListActivity) this.target).refreshList();
            return;
        }
        // For kinds other than 5, the book list activity's login task runs if one is set; a null
        // task means nothing runs.
        AsyncTaskWrapper asyncTaskWrapper = ((BookListCallback4) this.target).activity.loginTask;
        if (asyncTaskWrapper != null) {
            asyncTaskWrapper.execute(new Void[0]);
        }
    }

    
    private final void reset() {
    }

    // ContentCallback: no kind of this helper is handed out as one, so there is nothing to do.
    @Override
    public final void refresh() {
    }
  }
