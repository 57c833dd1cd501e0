/*
 * Groups callbacks that act on a target chosen by kind. Two shelf page refreshes reset the
 * adapter's display mode and rebuild the page. A latch release serves a book load (kind 9), and a
 * toast starts that load (kind 8). A licence key refresh refetches from the server config and
 * writes the result to preferences. The password dialog of the book list has its result handlers
 * here. Each method casts target to the type it needs, so a kind works only with the matching
 * target.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// Roles of BookRepository that nothing in the tree creates and no interface of it declares: the shelf page's
// display refresh (its target, a holder of the page's adapter, views and click listener, is made by nothing)
// and the book load wait (kinds 8 and 9). Moved here verbatim; they name classes that do not exist,
// so this file stays in pending/.
public class BookRepositoryUncreatedRoles {

    /**
     * Selects which branch of onNext, onComplete and onToast runs; the other methods do not read
     * it.
     */
    public final byte kind;
    public Object target;

    public BookRepositoryUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void refreshBookshelfView() {
        // The target's state is a BookshelfPageHolder that bundles the adapter, the view group,
        // the click listener and the recycler view.
        BookshelfPageHolder holder = (BookshelfPageHolder) ((MenuLockable) target).state;

        BookshelfAdapter adapter = (BookshelfAdapter) holder.adapter;
        // The adapter's display mode is forced back to INITIAL, and that same value is passed to
        // refreshShelf.
        DisplayMode mode = adapter.displayMode = DisplayMode.INITIAL;

        BookshelfViewPagerActivity pager = ((BookshelfItemClickListener2) holder.clickListener).activity;
        // The shelf is rebuilt for the pager's current bookId before the adapter is told its data
        // changed, so the redraw sees the rebuilt contents; the paging state then follows the
        // adapter's mode.
        pager.refreshShelf(mode, (BookshelfViewGroup) holder.viewGroup, pager.bookId, adapter, (RecyclerView) holder.recyclerView);

        ((BookshelfAdapter) holder.adapter).notifyDataSetChanged();
        ((BookshelfItemClickListener2) holder.clickListener).activity.updatePagingState(((BookshelfAdapter) holder.adapter).displayMode);
    }

    @Override
    public final void reloadBookshelfView() {
        // Runs the same steps as refreshBookshelfView.
        BookshelfPageHolder holder = (BookshelfPageHolder) ((MenuLockable) target).state;

        BookshelfAdapter adapter = (BookshelfAdapter) holder.adapter;
        DisplayMode mode = adapter.displayMode = DisplayMode.INITIAL;

        BookshelfViewPagerActivity pager = ((BookshelfItemClickListener2) holder.clickListener).activity;
        pager.refreshShelf(mode, (BookshelfViewGroup) holder.viewGroup, pager.bookId, adapter, (RecyclerView) holder.recyclerView);

        ((BookshelfAdapter) holder.adapter).notifyDataSetChanged();
        ((BookshelfItemClickListener2) holder.clickListener).activity.updatePagingState(((BookshelfAdapter) holder.adapter).displayMode);
    }

    // Kind 9 (nothing creates it): a book load waits on its latch for the result of the database session's run.
    public final void onNext(ResultCode code) {
        byte kind = this.kind;
        switch (kind) {
            case 9: {
                AppActionHandler appActionHandler = (AppActionHandler) target;
                DbSession dbSession = (DbSession) appActionHandler.target;
                RunnableTask runnableTask = (RunnableTask) dbSession.payload;
                ActivityHelper activityHelper = (ActivityHelper) runnableTask.target;
                MediaSessionHelper mediaSessionHelper = (MediaSessionHelper) activityHelper.target;
                // Five casts walk from the handler, through the session's payload and two helpers,
                // to the waiting BookLoadTask.
                BookLoadTask task = (BookLoadTask) mediaSessionHelper.target;
                task.resultCode = code;
                ((CountDownLatch) task.latch).countDown();
                return;
            }
        }
    }

    public final void onComplete() {
        byte kind = this.kind;
        switch (kind) {
            case 9: {
                AppActionHandler appActionHandler = (AppActionHandler) target;
                DbSession dbSession = (DbSession) appActionHandler.target;
                RunnableTask runnableTask = (RunnableTask) dbSession.payload;
                ActivityHelper activityHelper = (ActivityHelper) runnableTask.target;
                MediaSessionHelper mediaSessionHelper = (MediaSessionHelper) activityHelper.target;
                BookLoadTask task = (BookLoadTask) mediaSessionHelper.target;
                ((CountDownLatch) task.latch).countDown();
                return;
            }
        }
    }

    // Kind 8 (nothing creates it): a toast starts the kind-9 run on the shared handler.
    public final void onToast(Toast toast) {
        byte kind = this.kind;
        switch (kind) {
            case 8: {
                MultiTypeHandler multiHandler = MultiTypeHandler.getInstance();
                // The task is built with this object and kind 9, and MultiTypeHandler.execute runs
                // it; the toast itself is never read.
                RunnableTask runnableTask = new RunnableTask(this, (byte) 9);
                multiHandler.getClass();
                MultiTypeHandler.execute(runnableTask);
                return;
            }
        }
    }

    // The licence key refresh (its target, a MultiActionHandler holding the server config, is handed by nothing;
    // nothing calls these): the stored key is fetched again when the token asked about is the stale one.
    public final ConfigEntry refreshIfStale(Context context, String staleToken) {
        // The check and the refetch share LOCK. When a first caller's fetch stored a new token, a
        // second caller holding the same stale token finds no match and skips the fetch.
        synchronized (LOCK) {
            boolean matches = Objects.equals((String) ((ConfigEntry) new BookActionHandler(context, (byte) 24).target).token, staleToken);
            if (matches) {
                fetchAndStore(context);
            }
        }
        // Preferences are read again outside the lock; the entry is returned when it has a token,
        // and null otherwise.
        ConfigEntry entry = (ConfigEntry) new BookActionHandler(context, (byte) 24).target;
        String token = (String) entry.token;
        if (token == null) {
            return null;
        }
        return entry;
    }

    public final void fetchAndStore(Context context) {
        try {
            // When offline, a ReaderException3 is thrown at once and leaves through the outer
            // catch unchanged.
            boolean connected = CommonUtils.isNetworkConnected(context);
            if (!connected) {
                throw new ReaderException3();
            }

            ConfigEntry entry = (ConfigEntry) new BookActionHandler(context, (byte) 24).target;
            String installToken = AppDataResetter.readInstallToken(context);
            String deviceId = DeviceInfo.getId(context);
            String token = (String) entry.token;
            String primaryParam = AppState.urlEncode(context.getString(2131886524));
            String secondaryParam = AppState.urlEncode(context.getString(2131886525));
            String key = (String) entry.key;
            String mode = StringDecoder.decode(4, "");
            String baseUrl = ((ServerConfig) ((MultiActionHandler) target).config).baseUrl;
            // Headers are built from the install token, the device id and the stored token; the
            // parameters add the mode and two URL-encoded resource strings.
            java.util.Map headers = DensityUtils.buildHeaders(installToken, deviceId, token);

            HashMap params = new HashMap<>();
            StringFormatter.putDecoded(6, "", params, mode);
            StringFormatter.putDecoded(64, "", params, primaryParam);
            StringFormatter.putDecoded(1769, "", params, secondaryParam);
            // For any mode other than the compared StringDecoder value, the stored key is sent;
            // otherwise two other names are put with null values.
            if (!mode.equals(StringDecoder.decode(184, ""))) {
                params.put(StringDecoder.decode(5, ""), key);
            } else {
                params.put(StringDecoder.decode(-15, ""), null);
                params.put(StringDecoder.decode(59, ""), null);
            }

            ApiResult result;
            try {
                String path = StringDecoder.decode(989, "");
                NetworkResponse response = SdkHelper.sendRequest(new PageLoader(baseUrl, path, headers, params, 70000));
                int status = response.statusCode;
                InputStream body = null;
                // Only status 200 yields a body to read; any other status becomes an ApiResult
                // with Long.MIN_VALUE as its time and no token or key.
                if (status == 200) {
                    body = response.body;
                }
                if (body != null) {
                    // The body is copied in 4096-byte chunks until read returns -1, and both
                    // streams are closed when the block ends.
                    byte[] buffer = new byte[4096];
                    try (InputStream in = body; ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                        while (true) {
                            int read = in.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            stream.write(buffer, 0, read);
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        // The bytes are decoded as UTF-8 and parsed as one JSON object. A missing
                        // field makes getString or getLong throw JSONException, which is wrapped
                        // in ApiException like an IOException.
                        JSONObject object = new JSONObject(new String(stream.toByteArray(), charset));
                        String newToken = object.getString(StringDecoder.decode(9, ""));
                        long time = object.getLong(StringDecoder.decode(697, ""));
                        String newKey = object.getString(StringDecoder.decode(-28, ""));
                        result = new ApiResult(time, 200, newToken, newKey);
                    }
                } else {
                    result = new ApiResult(Long.MIN_VALUE, status, null, null);
                }
            } catch (IOException | JSONException e) {
                throw new ApiException(e);
            }

            ConfigEntry newEntry = new ConfigEntry();
            // Only a 200 result fills the new entry. For any other status, the entry is still
            // passed to setPreferences just as its constructor left it.
            if (result.status == 200) {
                String newToken = (String) result.token;
                // A 200 result that lacks its token or its key goes to
                // ThrowingAdapter.throwEmptyState and returns without storing anything.
                if (newToken == null) {
                    ThrowingAdapter.throwEmptyState();
                    return;
                }
                newEntry.token = newToken;
                newEntry.time = result.time;
                String newKey = (String) result.key;
                if (newKey == null) {
                    ThrowingAdapter.throwEmptyState();
                    return;
                }
                newEntry.key = newKey;
            }
            new BookActionHandler(context, (byte) 24).setPreferences(newEntry);
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so the throw passes any Throwable on as it is. The
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // The book list's password dialog (the default roles of onComplete2 and onSuccess; their target, a DialogHolder
    // of the list's host, the dialog and its two buttons, is made by nothing): a failed check tells so and gives the
    // buttons back, a passed one loads or syncs the list, signs out and closes the dialog. Moved here verbatim.
    public final void onComplete2() {
        DialogHolder holder = (DialogHolder) target;
        ReaderHost reader = holder.host;

        // The message and the single button come from app resources; the button has no listener,
        // so clicking it only closes the alert.
        new AlertDialog.Builder(reader.activity).setMessage(2131887441)
                .setPositiveButton(2131887352, null).show();
        holder.positiveButton.setEnabled(true);
        holder.negativeButton.setEnabled(true);
        return;
    }

    public final void onSuccess() {
        DialogHolder holder = (DialogHolder) target;
        ReaderHost host = holder.host;
        // When the activity should not show actions, a DatabaseInitTask runs against the
        // activity's book store with a kind-17 ViewHolderAdapterUncreatedRoles callback; otherwise
        // a sync starts.
        if (!host.activity.shouldShowActions()) {
            BookListActivity activity = host.activity;
            new DatabaseInitTask(activity.bookStore, null, activity, new ViewHolderAdapterUncreatedRoles(this, (byte) 17)).execute(new Void[0]);
        } else {
            host.activity.startSync();
        }
        // Sign-out happens in both branches, after the load or sync has started: saved state is
        // reset and the logged-in flag is cleared before the dialog is cancelled.
        PrefKeys.resetState(host.activity);
        PrefKeys.setLoggedIn(host.activity, false);
        holder.dialog.cancel();
        holder.positiveButton.setEnabled(true);
        holder.negativeButton.setEnabled(true);
        return;
    }
}
