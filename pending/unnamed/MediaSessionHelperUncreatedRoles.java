/*
 * Acts as one of several callbacks depending on which method is called, with every method casting
 * the stored target to the type its own role needs and kind picking a branch where a method
 * switches on it. The roles cover writing a shelf record to the database, forwarding a request
 * result to its listener, finishing the shelf-set transfer screen, merging queued subscription ids
 * into a loaded list, showing a list dialog, reacting to a login token, opening a book from the
 * shelf pager, showing a message dialog, and handing a loader its result or starting its sign-in.
 * Methods whose kind does not match their case return without doing anything.
 */
package unnamed;

import androidx.loader.app.LoaderManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.media.session.MediaSession;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.BooksMediaBrowserService;
import jp.galnorex.kreader.android.epub.support.PushNotificationSubscDownloadService;

import org.json.JSONException;
import org.json.JSONObject;

// Roles of MediaSessionHelper that nothing in the tree creates (no "new MediaSessionHelper" hands them their
// target), moved here verbatim so that the hub compiles: the shelf record insert, a request's result, the shelf-set
// transfer's download result, the subscription list, the bookshelf task's list change, the login token answer,
// opening a book from the shelf pager, the preference screen's message, and the loader's kind 8 sign-in and result.
public final class MediaSessionHelperUncreatedRoles {
    /**
     * Chooses the branch in onTokenReceived, deliverResult, onLoaded, saveLoginState and
     * onComplete2; the other methods ignore it.
     */
    public final byte kind;

    /**
     * Its runtime type must match what the called method casts it to, or that call throws
     * ClassCastException.
     */
    public final Object target;

    public MediaSessionHelperUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Binds the arguments in the order -1, the given position, then the book key; a PayloadEntry
     * supplies its identifier as the key, any other item its book id.
     */
    public final void addRecord(BookItem bookItem, int i) {
        Long id = -1L;
        SQLiteDatabase database = (SQLiteDatabase) ((ConfigStore) this.target).database;
        if (!(bookItem instanceof PayloadEntry)) {
            int key = ClientStreamTracer$1.equals();
            String encoded = (key << 1) % key == 0 ? "" : TextCodec.decode(119, "");
            database.execSQL(ClientStreamTracer$1.equals(encoded, 3), new Object[]{id, Integer.valueOf(i), bookItem.getBookId()});
            return;
        }
        int key = ClientStreamTracer$1.equals();
        String encoded = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 126) : "";
        database.execSQL(ClientStreamTracer$1.equals(encoded, 3), new Object[]{id, Integer.valueOf(i), ((PayloadEntry) bookItem).identifier});
    }

    /**
     * Follows target, then its handler, then that handler's target to reach the request context,
     * and passes the result on with that context's activity and user id.
     */
    public final void onResult(RequestResult result) {
        RequestContext requestContext = (RequestContext) ((ShelfActionHandler) ((PendingRequest) this.target).handler).target;
        ((DownloadableBook) requestContext.listener).onRequestFinished((Activity) requestContext.activity, requestContext.userId, result);
    }

    /**
     * Finishes the shared current transfer activity whether or not the flag extra is set; only
     * when it is set does it first switch sync off and show a toast.
     */
    public final void onDownloadResult(ResultCode resultCode) {
        Activity activity = (BookshelfSetTransportActivity) ((TransportRequest) this.target).activity;
        BaseBundle extras = activity.getIntent().getExtras();
        int key = ClientStreamTracer$1.equals();
        String encoded = key * 3 % key != 0 ? TextCodec.decode(19, "") : "";
        boolean msgSent = extras.getBoolean(ClientStreamTracer$1.equals(encoded, 4), false);
        if (msgSent) {
            AppSettings.setSyncEnabled(BookshelfSetTransportActivity.currentInstance, false);
            Toast.makeText(activity, 2131886168, 0).show();
        }
        BookshelfSetTransportActivity.currentInstance.finish();
    }

    /**
     * Queued ids are appended after the loaded entries and the queue is emptied; for example a
     * loaded [a] and a queue [b, c] reach the controller as [a, b, c]. The copy into newList is
     * taken before clear, so the ids are not lost.
     */
    public final void onSubscriptionsLoaded(ArrayList arrayList) {
        LinkedList pendingIds = PushNotificationSubscDownloadService.pendingIds;
        ArrayList newList = new ArrayList<>();
        if (pendingIds == null) {
            arrayList.addAll(newList);
            ((AppController) this.target).onSubscriptionsLoaded(arrayList);
        } else {
            newList.addAll(pendingIds);
            PushNotificationSubscDownloadService.pendingIds.clear();
            arrayList.addAll(newList);
            ((AppController) this.target).onSubscriptionsLoaded(arrayList);
        }
    }

    @Override
    public final void onListChanged(ArrayList arrayList, ArrayList arrayList2, boolean z) {
        // Builds the dialog from the owning activity's fragment manager with both lists and the
        // flag, and attaches a kind 26 helper as its callback before showing it.
        androidx.fragment.app.FragmentActivity fragment = ((SwitchListener) ((ListHolderOwner) this.target).switchListener).fragment;
        ListHolder listHolder = new ListHolder(fragment, fragment.getSupportFragmentManager(), arrayList2, z, arrayList);
        listHolder.callback = new ActivityHelper(this, (byte) 26);
        listHolder.show();
    }

    @Override
    public final void onTokenReceived(String string) {
        // Kind 1 hands the token to the importer; every other kind treats it as a login answer.
        switch (kind) {
            case 1:
                ((BookDbImporter) this.target).process(string);
                return;
            default: {
                boolean empty = StringUtils2.isNullOrEmpty(string);
                FlutterBridge bridge = (FlutterBridge) ((LoginTask) this.target).target;
                // A non-empty token restarts loader 1 on the login activity and forces it to load;
                // a null or empty one clears cookies, resets launch state, clears preferences and
                // closes the activity.
                if (!empty) {
                    LoginActivity loginActivity = (LoginActivity) bridge.target;
                    LoaderManager.getInstance(loginActivity).restartLoader(1, null, loginActivity).forceLoad();
                    return;
                }
                Activity loginActivity = (LoginActivity) bridge.target;
                CookieUtils.clearCookies(null);
                LaunchHelper.reset(loginActivity);
                new BookActionHandler(loginActivity, (byte) 24).clearPreferences();
                loginActivity.finish();
                return;
            }
        }
    }

    /**
     * Opens the remembered item on the activity's current shelf without either option flag, then
     * marks the activity as having a book open.
     */
    public final void openBookshelf() {
        ActivityRef activityRef = (ActivityRef) this.target;
        BookshelfViewPagerActivity context = (BookshelfViewPagerActivity) activityRef.activity;
        new ShelfActionHandler(context, (byte) 26).openBook(context.currentShelf, (BookItem) activityRef.item, false, false);
        context.isBookOpened = true;
    }

    /**
     * The positive button has no listener, so pressing it only dismisses the dialog.
     */
    public final void showMessage(String message) {
        new AlertDialog.Builder((ApplicationPreferenceActivity) ((PreferenceHolder) this.target).activity).setMessage(message)
                .setPositiveButton(2131887352, null).show();
    }

    public final void deliverResult(ResultCode resultCode) {
        switch (kind) {
            // The result is stored before the latch is counted down, so the thread waiting on that
            // latch sees the result once it is released.
            case 8: {
                AsyncLoader2 asyncLoader2 = (AsyncLoader2) ((LoaderHolder) ((MultiActionHandler) ((ShelfActionHandler) ((TaskRunnable) this.target).owner).target).owner).loader;
                asyncLoader2.result = resultCode;
                ((CountDownLatch) asyncLoader2.latch).countDown();
                return;
            }
            // Every other kind drops the result.
            default:
                return;
        }
    }

    // LoadListener, default kind: a reload run through AsyncLoader2 (the default branch of onLoaded).
    public final void onLoaded() {
        switch (kind) {
            default:
                ((AsyncLoader2) this.target).submit(new ActivityHelper(this, (byte) 9));
                return;
        }
    }

    // BookshelfRefreshCallback, kind 8: the loader's sign-in before its sync (case 8 of saveLoginState).
    public final void saveLoginState() {
        switch (kind) {
            case 8: {
                // Reaches the loader through the same chain of owners as deliverResult.
                AsyncLoader2 asyncLoader2 = (AsyncLoader2) ((LoaderHolder) ((MultiActionHandler) ((ShelfActionHandler) ((TaskRunnable) this.target).owner).target).owner).loader;
                ActivityHelper activityHelper = new ActivityHelper(this, (byte) 8);
                // The context comes from a weak reference and is null if it has already been
                // collected; a kind 8 helper receives the login outcome.
                LoginTask.start((Context) ((WeakReference) asyncLoader2.contextRef).get(), true, activityHelper);
                return;
            }
        }
    }

    // CompletionCallback2, kind 12: no subscriptions were read (case 12 of onComplete2).
    public final void onComplete2() {
        // Delivers an empty list, so the controller is called the same way as when subscriptions
        // were read.
        switch (kind) {
            case 12:
                ((AppController) this.target).onSubscriptionsLoaded(new ArrayList<>());
                return;
        }
    }
}
