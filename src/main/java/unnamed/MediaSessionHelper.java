/*
 * A single final class implements many callback interfaces, and each instance pairs a target
 * object with a byte kind. Most methods cast target to the one type they need: an activity, a list
 * callback, a reflective Type, a ByteBuffer or a PageStore. An instance must therefore be built
 * with a target that matches the callbacks it will actually receive. Some methods branch on kind,
 * while others ignore it. The sync callbacks share one pattern: write the auto-sync preference,
 * sync the switch, maybe show a dialog, then call updateState.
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

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour a callback method runs.
 */
public final class MediaSessionHelper implements ResultCallback, MenuCallback, ShelfCallback, JsonResponseListener, ActivityListener, BookshelfRefreshCallback, CompletionCallback2, CompletionCallback, ToastCallback, PageRemovalCallback, SyncCallback, LoadListener, GraphRequest.GraphJSONObjectCallback {
    public static int thresholdPx;
    /**
     * Only the values 3, 11, 17 and 22 are tested in this class. Any other value falls through to
     * the default branch of a switch, or to nothing in onLoaded.
     */
    public final byte kind;

    /**
     * Each method casts this to its own expected type, so a mismatched target fails with
     * ClassCastException only when that callback fires.
     */
    public final Object target;

    public MediaSessionHelper() {
        // The no-argument form fixes kind 13 and gives the instance its own empty AtomicReference
        // as target.
        this.kind = 13;
        this.target = new AtomicReference<>(null);
    }

    public MediaSessionHelper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Setting the app class loader lets custom Parcelable values in the bundle be unparcelled with
     * the app's classes. A null bundle is skipped.
     */
    public static void applyClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MediaSessionHelper.class.getClassLoader());
        }
    }

    private final void ignoreEvent(ResultCode resultCode) {
    }

    private final void ignoreState(ResultCode resultCode) {
    }

    // The reload that AsyncLoader2 runs for the screen: its end (kind 3 refreshes the additional book list).
    public final void onLoaded(String result) {
        // Only kind 3 acts here, so any other kind makes this callback a no-op.
        switch (kind) {
            case 3: {
                AdditionalBookListActivity activity = (AdditionalBookListActivity) this.target;
                // When online, the list reload starts unless a search is in progress. When
                // offline, the swipe spinner is stopped here, because no task will run to stop it.
                if (CommonUtils.isNetworkConnected(activity)) {
                    if (!activity.isSearching) {
                        new BookshelfAsyncTask(activity, (byte) 0).execute(new Void[0]);
                    }
                    return;
                }
                activity.swipeRefresh.setRefreshing(false);
                activity.showNetworkError();
                return;
            }
        }
    }

    @Override
    public final Object getValue() {
        // Target must be the full generic type, for example EnumMap<ResultCode, String>. Argument
        // 0, ResultCode, is then used as the key class of a new empty map.
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + type);
        }
        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A raw EnumMap type fails the check above. A type variable or wildcard key fails this
        // one. Both cases throw instead of building the map.
        if (!(keyType instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + type);
        }
        return new EnumMap<>((Class) keyType);
    }

    @Override
    public final void saveLoginState() {
        // For every kind except 22, target must be a BookListCallback. Kind 17 also refreshes the
        // list after the progress is dismissed.
        switch (kind) {
            case 22:
                postDelayedUpdate();
                return;
            case 17: {
                MyBookListActivity activity = ((BookListCallback) this.target).activity;
                activity.dismissProgress();
                activity.refreshList();
                return;
            }
            default:
                ((BookListCallback) this.target).activity.dismissProgress();
                return;
        }
    }

    @Override
    public final void onComplete2() {
        switch (kind) {
            // Kind 11 forwards to the wrapped callback's onFailure, not onComplete. Every other
            // kind treats target as the server management screen.
            case 11:
                ((CompletionCallback) this.target).onFailure();
                return;
            default:
                ((BookInfoServerManagementActivity) this.target).startServerSetup();
                return;
        }
    }

    public final void onStop2() {
    }

    public final void postDelayedUpdate() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread. The DelayedTask then runs about 10 ms later.
        new Handler().postDelayed(new DelayedTask(this, (byte) 2), 10L);
    }

    @Override
    public final void onSyncFailed(ResultCode resultCode) {
        BookshelfSetPreferenceActivity preferenceActivity = (BookshelfSetPreferenceActivity) this.target;
        // Auto-sync is switched off both in preferences and in the visible switch before any
        // dialog appears. The setting stays off whatever the user taps.
        PrefKeys.setAutoSync(preferenceActivity, false);
        preferenceActivity.autoSyncSwitch.setChecked(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(preferenceActivity);
        DialogInterface.OnClickListener listener = new ClickDispatcher((byte) 18);
        // The message is chosen by ResultCode's ordinal, so reordering that enum's constants
        // silently changes which text is shown. In the ordinal 48 branch the dialog also gets a
        // title and a negative button, and its positive button uses ClickDispatcher3 in place of
        // ClickDispatcher.
        int ordinal = resultCode.ordinal();
        if (ordinal == 5) {
            builder.setMessage(preferenceActivity.getString(2131886847));
        } else if (ordinal == 46) {
            builder.setMessage(preferenceActivity.getString(2131886850));
        } else if (ordinal == 48) {
            builder.setTitle(2131887612);
            builder.setMessage(2131887611);
            listener = new ClickDispatcher3(this, (byte) 14);
            builder.setNegativeButton(2131886491, null);
        } else {
            builder.setMessage(preferenceActivity.getString(2131886851));
        }
        // Non-cancelable, so the dialog closes only through one of its buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(2131887352, listener);
        AlertDialog create = builder.create();
        create.show();
        // -1 is DialogInterface.BUTTON_POSITIVE. getButton returns a button only after show(),
        // which is why the colour is set after showing.
        create.getButton(-1).setTextColor(preferenceActivity.getResources().getColor(2131100767));
        preferenceActivity.updateState();
    }

    public final void saveSettings(Long id) {
        int key = ClientStreamTracer$1.equals();
        String encoded = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 95);
        ClientStreamTracer$1.equals(encoded, 3717);
        // Both the database helper and the screen to finish come from static fields of
        // BookshelfSetTransportActivity, which must already be set. The first string is read again
        // before each transfer, and books move before shelves.
        PageDao pageDao = BookshelfSetTransportActivity.databaseHelper;
        String identifier = pageDao.getFirstString();
        pageDao.transferBooks(id, identifier);
        pageDao = BookshelfSetTransportActivity.databaseHelper;
        identifier = pageDao.getFirstString();
        pageDao.transferShelves(id, identifier);
        BookshelfSetTransportActivity.currentInstance.finish();
    }

    public final void onMessageDone() {
    }

    @Override
    public final void onToast(Toast toast) {
        // The getInstance result is discarded, and the Toast argument is not used. The work is a
        // TaskRunnable of kind 8 wrapping this instance, handed to the static execute.
        MultiTypeHandler.getInstance();
        TaskRunnable task = new TaskRunnable(this, (byte) 8);
        MultiTypeHandler.execute(task);
    }

    // CompletionCallback: the book sync failed. Kind 11 tells its listener; kind 16 (the server screen) goes on to its
    // setup as after a success, as onComplete2 does.
    @Override
    public final void onFailure() {
        onComplete2();
    }

    @Override
    public final void onComplete() {
        // Kind 11 forwards success to its listener. All other kinds start the same server setup as
        // the failure path, so for them success and failure end the same way.
        switch (kind) {
            case 11:
                ((CompletionCallback) this.target).onComplete();
                return;
            default:
                ((BookInfoServerManagementActivity) this.target).startServerSetup();
                return;
        }
    }

    public final Object onCancel() {
        ByteBuffer buffer = (ByteBuffer) this.target;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    // Kind 4: the Facebook profile of the additional login (ShelfActionHandler.onSuccess's me request).
    @Override
    public final void onCompleted(JSONObject jSONObject, GraphResponse jsonTaskInput) {
        int key = ClientStreamTracer$1.equals();
        String encoded = (key << 1) % key == 0 ? "" : TextCodec.decode(81, "");
        ClientStreamTracer$1.equals(encoded, 841);
        jSONObject.toString();
        int key2 = ClientStreamTracer$1.equals();
        String encoded2 = key2 * 3 % key2 == 0 ? "" : ClientStreamTracer$1.equals("", 40);
        ClientStreamTracer$1.equals(encoded2, 1225);
        jsonTaskInput.toString();
        try {
            int key3 = ClientStreamTracer$1.equals();
            String firstKey = key3 * 5 % key3 != 0 ? TextCodec.decode(75, "") : "";
            // Two string fields of the profile are read and passed to requestAuthToken. getString
            // throws JSONException if a field is missing, and then no token is requested.
            String firstValue = jSONObject.getString(ClientStreamTracer$1.equals(firstKey, -8));
            int key4 = ClientStreamTracer$1.equals();
            String secondKey = key4 * 3 % key4 != 0 ? TextCodec.decode(120, "") : "";
            String secondValue = jSONObject.getString(ClientStreamTracer$1.equals(secondKey, 71));
            int key5 = ClientStreamTracer$1.equals();
            String encoded5 = key5 * 5 % key5 != 0 ? ClientStreamTracer$1.equals("", 20) : "";
            ClientStreamTracer$1.equals(encoded5, 6);
            int key6 = ClientStreamTracer$1.equals();
            String encoded6 = key6 * 3 % key6 != 0 ? ClientStreamTracer$1.equals("", 12) : "";
            ClientStreamTracer$1.equals(encoded6, 52);
            // Target is a ShelfActionHandler, and that handler's own target must be the
            // AdditionalLoginActivity.
            AdditionalLoginActivity additionalLoginActivity = (AdditionalLoginActivity) ((ShelfActionHandler) this.target).target;
            Context applicationContext = additionalLoginActivity.getApplicationContext();
            additionalLoginActivity.requestAuthToken(applicationContext, firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSyncResult(ResultCode resultCode) {
        BookshelfSetPreferenceActivity preferenceActivity = (BookshelfSetPreferenceActivity) this.target;
        // Here auto-sync is switched on and the switch and status view are rebuilt from
        // preferences. The switch is not set directly, unlike in the failure paths.
        PrefKeys.setAutoSync(preferenceActivity, true);
        preferenceActivity.setupAutoSyncSwitch();
        preferenceActivity.updateSyncStatusView();
        ResultCode notice = ResultCode.SUCCESS;
        // Only SUCCESS and SYNC_DISABLED show a dialog. Any other code just refreshes the screen
        // state.
        if (notice != resultCode && ResultCode.SYNC_DISABLED != resultCode) {
            preferenceActivity.updateState();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(preferenceActivity);
        builder.setPositiveButton(2131887352, null).setCancelable(false);
        // After the check above, exactly one of these two branches matches.
        if (notice == resultCode) {
            builder.setMessage(2131886520);
        } else if (ResultCode.SYNC_DISABLED == resultCode) {
            builder.setMessage(2131886132);
        }
        AlertDialog create = builder.create();
        create.show();
        create.getButton(-1).setTextColor(preferenceActivity.getResources().getColor(2131100767));
        preferenceActivity.updateState();
    }

    @Override
    public final void onSyncFailed() {
        BookshelfSetPreferenceActivity preferenceActivity = (BookshelfSetPreferenceActivity) this.target;
        // This is the failure path without a ResultCode. It always shows the generic message, and
        // its OK button has no listener.
        PrefKeys.setAutoSync(preferenceActivity, false);
        preferenceActivity.autoSyncSwitch.setChecked(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(preferenceActivity);
        builder.setMessage(preferenceActivity.getString(2131886851));
        builder.setCancelable(false);
        builder.setPositiveButton(2131887352, null);
        AlertDialog create = builder.create();
        create.show();
        create.getButton(-1).setTextColor(preferenceActivity.getResources().getColor(2131100767));
        preferenceActivity.updateState();
    }

    // Kind 23: the shelf-set screen's sync (ContentSyncTask) ends as the sync of SyncCallback does.
    @Override
    public final void onSyncCompleted(ResultCode resultCode) {
        onSyncResult(resultCode);
    }

    @Override
    public final void onSyncAborted() {
        // Aborting is treated like a sync failure, so auto-sync ends up off.
        onSyncFailed();
    }

    @Override
    public final void removeAll(Context context, String[] strings) {
        // For each key, the cached page is removed first and then the store entry is deleted. An
        // empty array does nothing, and a null array throws at its length.
        int length = strings.length;
        int i = 0;
        while (i < length) {
            String string2 = strings[i];
            PageCache.remove(context, string2);
            ((PageStore) this.target).deleteByKey(string2);
            i++;
        }
    }

    @Override
    public final void onDelete(Context context, String[] keys) {
        // Delegates to removeAll, so both callback paths remove from the cache and the store in
        // the same order.
        removeAll(context, keys);
    }

    @Override
    public final void release() {
    }
}
