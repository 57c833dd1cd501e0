/*
 * Dispatches callbacks for several unrelated screens and services: one object implements many
 * listener interfaces, and the byte type picks which branch of each method runs. The fields
 * primary and secondary hold whatever that kind needs, such as an activity, service, dialog,
 * repository, task, URL or intent, and each method casts them to the types its kind expects. So
 * the constructor used, the kind and the objects passed in must match the interface method that
 * will later be called, or a ClassCastException follows. Methods with no switch assume a single
 * kind's field layout.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.firebase.abt.R;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.SelectingBookshelfListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.PushNotificationSubscDownloadService;

import org.xmlpull.v1.XmlPullParserException;

import util001.framework.init.StringPool;

/**
 * Instances carry no lock; everything a method touches is reached through the two public fields,
 * which any caller can also reassign after construction.
 */
public final class ActivityState implements ContentCallback, LoadListener, CompleteCallback, LoadCallback, ToastCallback, ActionCallback, MessageSink, TaskCallback, DismissCallback, ErrorCallback5, ItemsCallback, ConfirmListener2, ChoiceDialogCallback {
   /**
    * Created once when the class loads and shared by every caller, carrying status code 8 with a
    * fixed message.
    */
   public static final Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost");
   /**
    * Final, and read by the switch in onComplete2, onError2, onResult and onLoaded(HashMap);
    * values those switches do not list fall to their default branch.
    */
   public final byte type;
   /**
    * Public and mutable; its runtime type depends on type and on which constructor built the
    * object.
    */
   public Object primary;
   public Object secondary;

   /**
    * Kind 13 gets a fresh ObjectWrapper2 for submit. Every other kind gets a synchronized set
    * backed by a WeakHashMap, so members drop out once nothing else holds them. Iterating it still
    * needs a lock on the set itself.
    */
   public ActivityState(byte type) {
      this.type = type;
      switch (type) {
         case 13:
            // Both fields point to the same wrapper object, so either one reaches it.
            this.secondary = this.primary = new ObjectWrapper2();
            return;
         default:
            this.primary = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
      }
   }

   /**
    * Stores both fields exactly as given, with no casts or checks until a callback runs.
    */
   public ActivityState(byte type, Object primary, Object secondary, boolean flag) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Both fields stay null, so any method that dereferences them would fail with
    * NullPointerException.
    */
   public ActivityState(byte type, boolean flag) {
      this.type = type;
   }

   /**
    * Kind 28 prepares getStringResource: primary becomes the Resources and secondary a package
    * name. Any other kind keeps the context in primary and sets secondary to null.
    */
   public ActivityState(Context context, byte type) {
      this.type = type;
      switch (type) {
         case 28: {
            CommonUtils2.checkNotNull(context);
            Resources resources = context.getResources();
            this.primary = resources;
            // The package comes from the resource id's own package, not from
            // context.getPackageName(), so later name lookups search the package that owns that
            // string.
            this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
            return;
         }
         default:
            this.secondary = null;
            this.primary = context;
      }
   }

   /**
    * The arguments come in the order secondary, then primary, which is the reverse of the
    * four-argument constructor.
    */
   public ActivityState(Object secondary, Object primary, byte type) {
      this.type = type;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Needs the kind-28 layout. getIdentifier returns 0 when no string with that name exists in the
    * package, and that case gives null rather than an exception; for example, a missing "foo"
    * returns null.
    */
   public final String getStringResource(String var1) {
      String packageName = (String) this.secondary;
      Resources resources = (Resources) this.primary;
      int identifier = resources.getIdentifier(var1, "string", packageName);
      if (identifier == 0) {
         return null;
      } else {
         return resources.getString(identifier);
      }
   }

   /**
    * Needs the kind-13 wrapper in primary. The request is wrapped in a SingleEvent and posted to
    * that wrapper.
    */
   public final void submit(RequestData request) {
      int seed = StringDecoder.seed();
      int check = seed * 3 % seed;
      String key;
      if (check != 0) {
         key = StringDecoder.decode(55, "");
      } else {
         key = "";
      }

      StringDecoder.decode(4, key);
      ((ObjectWrapper2) this.primary).postValue(new SingleEvent(request));
   }

   /**
    * Kind 2 ends the additional login by loading a blank page. Kind 18 reports a Google sign-in
    * result taken from the intent in primary. Any other kind treats secondary as the download
    * service and stops its foreground notification.
    */
   @Override
   public final void onComplete2() {
      switch (this.type) {
         case 2: {
            AdditionalLoginActivity activity = (AdditionalLoginActivity) this.secondary;
            // the failed token request: the login page is left for the blank page and the progress closes (guess)
            activity.loadBlankPage();
            // The progress dialog may not exist yet, so it is dismissed only when present.
            if (activity.progressDialog != null) {
               activity.progressDialog.dismiss();
            }
            return;
         }
         case 18: {
            Context activity = (LoginActivity) this.secondary;
            Intent data = (Intent) this.primary;
            com.google.android.gms.auth.api.Auth.GoogleSignInApi.getClass();
            // The status is read from the sign-in result carried by the intent stored in primary.
            Status status = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data).getStatus();
            // When offline, a fixed string resource is shown with duration 0 (Toast.LENGTH_SHORT)
            // and the status is never shown.
            if (!AppState.isOnline()) {
               Toast.makeText(activity.getApplicationContext(), 2131886823, 0).show();
               return;
            }

            StringBuilder builder = new StringBuilder();
            int seed = StringDecoder.seed();
            int check = seed * 3 % seed;
            String key;
            if (check == 0) {
               key = "";
            } else {
               key = ClientStreamTracer$1.equals("", 108);
            }

            StringBuilder message = builder.append(StringDecoder.decode(689, key)).append(status.getStatusCode());
            int seed1 = StringDecoder.seed();
            int check1 = (seed1 << 2) % seed1;
            String key1;
            if (check1 == 0) {
               key1 = "";
            } else {
               key1 = ClientStreamTracer$1.equals("", 22);
            }

            // The text joins a decoded label, the numeric status code, a second decoded piece and
            // the status message, and is shown with duration 1 (Toast.LENGTH_LONG).
            String text = message.append(StringDecoder.decode(345, key1)).append(status.getStatusMessage()).toString();
            Toast.makeText(activity.getApplicationContext(), text, 1).show();
            return;
         }
         default: {
            PushNotificationSubscDownloadService service = (PushNotificationSubscDownloadService) this.secondary;
            service.stopForegroundNotification();
         }
      }
   }

   // LoadListener (kind 2, BookTask's login request): the answer goes on as the token answer does, a failure as onComplete2.
   @Override
   public final void onFailure() {
      onComplete2();
   }

   /**
    * The loaded string takes the same per-kind path as the value given to onError2.
    */
   @Override
   public final void onLoaded(String result) {
      onError2(result);
   }

   /**
    * Kind 2 formats the value into a path, turns it into a URL with UrlParamBuilder and the
    * context in primary, then loads it in the additional-login web view. Other kinds start a
    * BookTask for the login activity with the value.
    */
   @Override
   public final void onError2(String value) {
      switch (this.type) {
         case 2: {
            int seed = StringDecoder.seed();
            int check = (seed << 2) % seed;
            String key;
            if (check == 0) {
               key = "";
            } else {
               key = StringDecoder.decode(42, "");
            }

            StringDecoder.decode(189, key);
            int seed1 = StringDecoder.seed();
            int check1 = seed1 * 5 % seed1;
            String key1;
            if (check1 != 0) {
               key1 = StringDecoder.decode(83, "");
            } else {
               key1 = "";
            }

            String format = StringDecoder.decode(93, key1);
            int seed2 = StringDecoder.seed();
            int check2 = (seed2 << 2) % seed2;
            String key2;
            if (check2 != 0) {
               key2 = ClientStreamTracer$1.equals("", 116);
            } else {
               key2 = "";
            }

            // The format receives two arguments: the incoming value first, then a decoded string.
            String path = String.format(format, value, StringDecoder.decode(741, key2));
            String url = UrlParamBuilder.build((Context) this.primary, path);
            CookieUtils.clearCookies(null);
            AdditionalLoginActivity activity = (AdditionalLoginActivity) this.secondary;
            // The flag is set before loadUrl, so it is already true when the callbacks for this
            // load arrive.
            activity.pending = true;
            activity.webView.loadUrl(url, activity.buildRequestHeaders());
            return;
         }
         default: {
            LoginActivity activity = (LoginActivity) this.secondary;
            Context applicationContext = activity.getApplicationContext();
            ServerConfig2 server;
            // The server is chosen on each call from the current AppState flag: ALTERNATE when it
            // is set, DEFAULT otherwise.
            if (!AppState.isAlternateServer()) {
               server = ServerConfig2.DEFAULT;
            } else {
               server = ServerConfig2.ALTERNATE;
            }

            // The TaggedHolder of kind 18 receives the activity and its application context, and
            // the BookTask receives the same activity.
            new BookTask(activity, new TaggedHolder(activity, applicationContext, (byte) 18), server, value, null).execute(new Void[0]);
         }
      }
   }

   /**
    * Collects book ids into the service's download queue, then either parks them while downloads
    * are paused or starts each download. An empty list, or one that yields no usable book, only
    * stops the foreground notification. For example, with ids [a, b, c] where a is unknown and b
    * is already downloaded, only c is queued.
    */
   @Override
   public final void onItemsLoaded(ArrayList list) {
      PushNotificationSubscDownloadService service = (PushNotificationSubscDownloadService) this.secondary;
      if (list.size() > 0) {
         int count = list.size();

         // The index is advanced before the body runs, so the continue statements below cannot
         // skip the increment.
         for (int i = 0; i < count; ) {
            Object item = list.get(i);
            ++i;
            String bookId = (String) item;
            BookItem book = ((BookRepository2) this.primary).findBook(bookId);
            // findBook returns null for an id the repository does not know, and such ids are
            // skipped like books already downloaded.
            if (book == null || book.isDownloaded()) {
               continue;
            }
            // In restricted mode, a book with a blank content path is left out.
            if (AppSettings.isRestrictedMode(service.context) && Checks.isBlank(book.getContentPath())) {
               continue;
            }
            // Books are appended to service.books, which this method clears only on the paused
            // path.
            service.books.add(book);
         }

         if (service.books.size() > 0) {
            // While downloads are paused, only the ids are kept in the static pendingIds, the
            // queue is emptied and a notification is shown.
            if (AppUtils.isDownloadPaused(service.context)) {
               Iterator iterator = service.books.iterator();
               while (iterator.hasNext()) {
                  BookItem book = (BookItem) iterator.next();
                  PushNotificationSubscDownloadService.pendingIds.add(book.getBookId());
               }

               service.books.clear();
               service.showNotification(null, false);
               return;
            }

            SharedPreferences preferences = service.context.getApplicationContext().getSharedPreferences(service.context.getPackageName(), 0);
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 1) % seed;
            String key;
            if (check == 0) {
               key = "";
            } else {
               key = StringDecoder.decode(85, "");
            }

            int index = StorageUtils2.getStorageType(preferences.getString(ClientStreamTracer$1.equals(key, -99), ""));
            Book sourceType;
            // Only a stored storage type of 1 selects EXTERNAL; 0 and any other value, such as -1
            // or 2, fall back to INTERNAL.
            if (index == 0) {
               sourceType = Book.INTERNAL;
            } else if (index != 1) {
               sourceType = Book.INTERNAL;
            } else {
               sourceType = Book.EXTERNAL;
            }

            // Counts every queued book, including ones the loop below skips because they are
            // already downloaded or downloading.
            PushNotificationSubscDownloadService.pendingCount = service.books.size();
            int seed1 = ClientStreamTracer$1.equals();
            int check1 = (seed1 << 2) % seed1;
            String key1;
            if (check1 == 0) {
               key1 = "";
            } else {
               key1 = ClientStreamTracer$1.equals("", 67);
            }

            ClientStreamTracer$1.equals(key1, 84);
            String action = StoreCommandReceiver.ACTION_COMMAND;
            IntentFilter filter = new IntentFilter(action);
            // The receiver is registered before any item is handed to TaskManager, so it is in
            // place from the first item onward.
            AndroidUtils.registerReceiver(service.context, service.downloadReceiver, filter, 4);
            Iterator iterator = service.books.iterator();

            while (iterator.hasNext()) {
               BookItem book = (BookItem) iterator.next();
               // State is checked again here because the queue may still hold entries added by
               // earlier calls.
               if (book.isDownloaded() || book.isDownloading()) {
                  continue;
               }

               DefaultValues status;
               // Preview books get STANDARD and all others FULL.
               if (book.isPreview()) {
                  status = DefaultValues.STANDARD;
               } else {
                  status = DefaultValues.FULL;
               }

               String bookId = book.getBookId();
               // The opened date is stamped with the current time before the task info is built.
               book.setOpenedDate(new java.util.Date());
               ReadingDirection permission = FeatureFlags.directionFor(book, service.context);
               boolean preview = book.isPreview();
               BookInfo2 info = new BookInfo2(bookId, status, false, false, sourceType, permission, preview);
               // Both flags are set on every item this method starts.
               info.chained = true;
               info.watched = true;
               TaskManager.processItem(service.context, info);
            }
            return;
         }

         service.stopForegroundNotification();
         return;
      }

      service.stopForegroundNotification();
   }

   /**
    * Clears the applying flag and resets KanaTextUtils.cachedValue to 0 before applying the chosen
    * shelf target in primary; confirm reaches here too.
    */
   @Override
   public final void onDone() {
      SelectingBookshelfListActivity activity = (SelectingBookshelfListActivity) this.secondary;
      activity.applying = false;
      KanaTextUtils.cachedValue = 0L;
      activity.applySelection((ShelfTarget) this.primary);
   }

   /**
    * Only dismisses the choice dialog in primary; no choice callback runs.
    */
   @Override
   public final void onCancel() {
      ((ChoiceDialog2) this.primary).dismiss();
   }


   /**
    * Kinds 6 and 8 serve the book detail screen, kind 9 the shelf pager and every other kind the
    * my-book list. Each inspects the result values per entry and either shows the error dialog or
    * refreshes.
    */
   @Override
   public final void onResult(HashMap map) {
      switch (this.type) {
         case 6:
         case 8: {
            Activity activity = (BookDetailViewActivity) this.secondary;
            BookSource5 error = BookSource5.ERROR;
            BookSource5 first = null;
            // The scan stops at the first ERROR or CANCELED value. HashMap order is unspecified,
            // so when both appear, which one is found depends on iteration order.
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               if (BookSource5.ERROR == entry.getValue()) {
                  first = BookSource5.ERROR;
                  break;
               }
               if (BookSource5.CANCELED == entry.getValue()) {
                  first = BookSource5.CANCELED;
                  break;
               }
            }

            // Only an ERROR found first opens the error dialog; a CANCELED value or no hit moves
            // on.
            if (error == first) {
               ErrorDialogs.show(activity);
               return;
            }

            BookSource5 match = null;
            Iterator iterator1 = map.entrySet().iterator();
            while (iterator1.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator1.next();
               BookSource5 value = BookSource5.ERROR;
               if (value != entry.getValue()) {
                  value = BookSource5.CANCELED;
                  if (value != entry.getValue()) {
                     continue;
                  }
               }
               match = value;
               break;
            }

            if (error != match) {
               return;
            }
            MyBookListActivity.needsRefresh = true;
            activity.finish();
            return;
         }
         // Any ERROR value shows the dialog. Otherwise, including for an empty map, the shelf is
         // refreshed.
         case 9: {
            BookSource5 error = BookSource5.ERROR;
            boolean hasError = false;
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
               Object value = ((Map.Entry) iterator.next()).getValue();
               if (error == value) {
                  hasError = true;
                  break;
               }
            }

            BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.secondary;
            if (!hasError) {
               activity.refreshShelf();
               return;
            }
            ErrorDialogs.show(activity);
            return;
         }
         // If every value is SUCCESS, or the map is empty, the list refreshes. Otherwise any ERROR
         // shows the dialog, and a mix without an error refreshes. For example, {a: SUCCESS, b:
         // CANCELED} refreshes, while {a: ERROR} shows the dialog.
         default: {
            MyBookListActivity activity = (MyBookListActivity) this.secondary;
            BookSource5 success = BookSource5.SUCCESS;
            Iterator iterator = map.entrySet().iterator();
            while (true) {
               if (!iterator.hasNext()) {
                  activity.refreshList();
                  return;
               }
               if (success != ((Map.Entry) iterator.next()).getValue()) {
                  break;
               }
            }

            BookSource5 error = BookSource5.ERROR;
            Iterator iterator1 = map.entrySet().iterator();
            while (true) {
               if (!iterator1.hasNext()) {
                  activity.refreshList();
                  return;
               }
               if (error == ((Map.Entry) iterator1.next()).getValue()) {
                  ErrorDialogs.show(activity);
                  return;
               }
            }
         }
      }
   }

   /**
    * Kind-16-style book list flow: the LoginTask in primary runs directly when sync is off, and
    * otherwise the book list is synced first through a ViewHolderAdapter of kind 15. In both
    * branches updateView runs straight after the work starts, without waiting for it.
    */
   @Override
   public final void onToast(Toast toast) {
      BookListActivity activity = (BookListActivity) this.secondary;
      // A null toast leaves the previously stored toast in place.
      if (toast != null) {
         activity.toast = toast;
      }

      if (!((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled) {
         ((LoginTask) this.primary).executeOnSerialExecutor(new Void[0]);
         activity.updateView();
         return;
      }

      // the book list's sync before the link login, as its twin BookListCallbacks2 (kind 16) has it
      BookLoader2.load(activity, activity.bookStore, AppSettings.getLocalPrefs(activity), new ViewHolderAdapter(this, (byte) 15));
      activity.updateView();
   }

   /**
    * The map argument is never read; only the kind and the two fields decide the action.
    */
   @Override
   public final void onLoaded(HashMap var1) {
      switch (this.type) {
         case 6:
         case 8: {
            // the book may be read: kind 8 opens it once it is loaded, kind 6 only loads it
            BookDetailViewActivity activity = (BookDetailViewActivity) this.secondary;
            activity.startBookLoad((BookItem) this.primary, activity.bookRepository, this.type == 8);
            return;
         }
         // Kind 9 runs the loader held in primary.
         case 9:
            ((AsyncLoader2) this.primary).execute(new Void[0]);
            return;
         // Every other kind opens the book in primary on the my-book list.
         default: {
            MyBookListActivity activity = (MyBookListActivity) this.secondary;
            BookItem book = (BookItem) this.primary;
            activity.openBook(book);
         }
      }
   }

   /**
    * Hides the progress indicator, opens the shelf at the URL held in primary, then starts a
    * kind-12 MultiDownloadTask for the same URL.
    */
   @Override
   public final void onComplete() {
      MyPageStoreActivity activity = ((MyPageStoreWebViewClient) this.secondary).activity;
      String url = (String) this.primary;
      DialogHelper.hideProgress(activity);
      BookshelfListActivity.openShelf(activity, url);
      MultiDownloadTask job = new MultiDownloadTask((byte) 12);
      job.holder = url;
      // A WeakReference does not keep the activity alive, so the task must allow for it having
      // been collected.
      job.param = new WeakReference<>(activity);
      job.execute(new Void[0]);
   }

   // ErrorCallback5 (kind 22 is SubscriptionHelper's target): the helper's failure ends (FirestoreQueryListener) call
   // onError; the first commit's step for them (TaggedHolder kind 20, onPositiveClick: the shelf opened, as onComplete
   // does) stands in pending/unnamed/TaggedHolderUncreatedRoles, out of the build, so nothing is done here.
   @Override
   public final void onError(ResultCode code) {
   }

   // ConfirmListener2 (StringUtils2.showDialogOnce's OK): the shelf choice goes on (onDone), which nothing else calls.
   @Override
   public final void confirm() {
      onDone();
   }

   // ContentCallback: the download goes on once the mobile-data question is answered (CommonUtils.showPermissionDialog).
   @Override
   public final void refresh() {
      loadBookList();
   }

   /**
    * Takes the book id from primary and opens it locally, noting whether the launch came from a
    * recognized link.
    */
   @Override
   public final void loadBookList() {
      MyBookListActivity activity = (MyBookListActivity) this.secondary;
      String bookId = (String) this.primary;
      // A null or empty id does nothing.
      if (StringUtils2.isNullOrEmpty(bookId)) {
         return;
      }

      Uri uri = activity.launchUri;
      boolean fromLink = false;
      if (uri != null) {
         int seed = StringDecoder.seed();
         int check = (seed << 2) % seed;
         String key;
         if (check != 0) {
            key = StringDecoder.decode(5, "");
         } else {
            key = "";
         }

         // A launch URI counts as a link when its host equals a decoded host or when UriChecker
         // accepts it.
         if (StringDecoder.decode(6, key).equals(activity.launchUri.getHost()) || UriChecker.isTrusted(activity.launchUri)) {
            // The URI is cleared so that a later call does not treat the same link as new.
            activity.launchUri = null;
            fromLink = true;
         }
      }

      if (!activity.openLocalBook(bookId, fromLink)) {
         // not on the device yet: the list is synced and the book opens once it is there (BookOpenCallback's work)
         activity.refreshBook(bookId, true, true);
      }
   }

   /**
    * A null selection leaves the dialog open. Ordinal 0 calls the first option and ordinal 1 the
    * second, each before the dialog is dismissed. Any other ordinal only dismisses the dialog.
    */
   @Override
   public final void onConfirm() {
      ChoiceCallback2 callback = (ChoiceCallback2) this.secondary;
      ChoiceDialog2 dialog = (ChoiceDialog2) this.primary;
      FontMode mode = (FontMode) dialog.selectedValue;
      if (mode != null) {
         int ordinal = mode.ordinal();
         if (ordinal == 0) {
            callback.onFirstOption();
            dialog.dismiss();
         } else if (ordinal != 1) {
            dialog.dismiss();
         } else {
            callback.onSecondOption();
            dialog.dismiss();
         }
      }
   }

   /** The reply to a message from the external component: primary is the channel's codec, secondary the engine's reply. */
   public final void sendMessage(java.util.List<Object> reply) {
      ((Consumer2) this.secondary).sendResponse(((io.flutter.plugin.common.StandardMessageCodec) this.primary).encodeMessage(reply));
   }
}
