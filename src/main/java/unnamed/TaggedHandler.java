/*
 * Routes callbacks from many listener interfaces through one class. Each instance pairs a kind
 * byte with a payload object, and each callback switches on that kind. The matching arm casts the
 * payload to the activity, helper or task it expects, then refreshes a list, dismisses progress,
 * finishes a screen or starts a task. The payload's required type therefore follows from the kind
 * chosen at construction, and a mismatch fails with a ClassCastException when the callback runs.
 * drawRegion renders one image region into a target bitmap through a cache hit, a region decoder
 * or a sampled full decode, and it can store a copy of the result afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;

/**
 * Kinds get meaning only from the switch arms below; a kind that no arm names falls to that
 * callback's default arm, whose cast then decides what payload it needs.
 */
public final class TaggedHandler implements LoadCallback, ProgressListener4, Presenter2, DownloadTaskCallback, ResultObserver, BookshelfRefreshCallback, ActionCallback, CompletionListener,
        RefreshableListBase.OnRefreshListener {

    /**
     * Fixed at construction and read by every switching callback to pick its arm.
     */
    public final byte kind;
    /**
     * Either the activity itself (kinds 20 and 22 and several default arms) or a helper whose
     * target, host or third field leads to it (kinds 3, 8, 16 and 21, among others).
     */
    public final Object payload;

    /**
     * The switch has only a default arm, so every kind passed here gets a new empty HashMap as
     * payload, and callbacks that cast the payload to an activity cannot run on such an instance.
     */
    public TaggedHandler(byte type) {
        this.kind = type;
        switch (type) {
            default:
                this.payload = new HashMap<>();
                return;
        }
    }

    /**
     * Nothing checks that source is the type the kind's arms will cast it to.
     */
    public TaggedHandler(Object source, byte type) {
        this.kind = type;
        this.payload = source;
    }

    /**
     * Kind 11 carries a boolean flag in an AtomicBoolean, so it can be read and changed from
     * several threads without locking.
     */
    public TaggedHandler(boolean flag) {
        this.kind = 11;
        this.payload = new AtomicBoolean(flag);
    }

    /**
     * Any code other than FAILED counts as success, and null does too, since only FAILED is
     * compared. Kind 21 ignores the code entirely and always takes the auto-sync-off path.
     */
    @Override
    public final void onNext(ResultCode result) {
        switch (this.kind) {
            case 20: {
                BookshelfListActivity activity = (BookshelfListActivity) this.payload;
                // On FAILED the confirm dialog is shown instead of refreshing, and the progress
                // indicator is left as it is.
                if (ResultCode.FAILED != result) {
                    String[] keys = BookshelfListActivity.STRING_TABLE;
                    activity.refreshList();
                    activity.hideProgress();
                    return;
                }
                MultiDownloadTask.showConfirmDialog(activity);
                return;
            }
            case 21: {
                // The preference activity sits two hops away: the MultiHandler payload's host is a
                // MultiCallback whose second field is the activity.
                MultiCallback callback = (MultiCallback) ((MultiHandler) this.payload).host;
                ((BookshelfSetPreferenceActivity) callback.second).dismissProgress();
                ((BookshelfSetPreferenceActivity) callback.second).autoSyncSwitch.setChecked(false);
                // The switch and the stored preference are both turned off, so the screen and the
                // saved setting agree before the toast appears.
                PrefKeys.setAutoSyncEnabled((BookshelfSetPreferenceActivity) callback.second, false);
                Toast.makeText((BookshelfSetPreferenceActivity) callback.second, 2131886168, 0).show();
                return;
            }
            case 22: {
                BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) this.payload;
                HashMap map = BookshelfSetPreferenceActivity.bookTitleMap;
                activity.updateState();
                activity.dismissProgress();
                return;
            }
            default: {
                CoverSelectImageActivity source = (CoverSelectImageActivity) this.payload;
                if (ResultCode.FAILED != result) {
                    int code = CoverSelectImageActivity.NONE;
                    // The cover picker closes only when the store's flag for this book is unset;
                    // with the flag set the screen stays open.
                    boolean saved = source.coverStore.isFlagSet(source.bookId);
                    if (!saved) {
                        source.finish();
                    }
                    return;
                }
                MultiDownloadTask.showConfirmDialog(source);
                return;
            }
        }
    }

    /**
     * Kind 16 starts a DatabaseInitTask for the book list, reporting through a kind-2
     * BookListToastHandler. Any other kind treats the payload as the bookshelf design list and
     * either loads its data or, when logged out, starts a LoginTask instead.
     */
    @Override
    public final void execute() {
        switch (this.kind) {
            case 16: {
                BookListActivity source = (BookListActivity) ((ItemClickHandler) this.payload).target;
                // The refresh indicator is started before the task is launched, so the list shows
                // it for the whole run.
                source.pullToRefreshList.startRefresh();
                new DatabaseInitTask(source.bookStore, null, source, new BookListToastHandler(source, (byte) 2)).execute(new Void[0]);
                return;
            }
            default: {
                // The cast goes through BaseBookshelfActivity, but only a
                // BookshelfDesignListActivity payload survives the second cast.
                BookshelfDesignListActivity design = (BookshelfDesignListActivity) (BaseBookshelfActivity) this.payload;
                boolean loginState = PrefKeys.isLoggedIn(design);
                if (!loginState) {
                    // Logged out, this call returns after starting the login and does not load the
                    // bookshelf data.
                    new LoginTask(design.bookmarkStore, design, 0).execute(new Void[0]);
                    return;
                }
                design.loadBookshelfData();
                return;
            }
        }
    }

    /**
     * The payload is an ActivityHelper whose target is the additional book list, and this callback
     * only reloads it.
     */
    @Override
    public final void onComplete3() {
        AdditionalBookListActivity source = (AdditionalBookListActivity) ((ActivityHelper) this.payload).target;
        ArrayList books = AdditionalBookListActivity.sortTypeIds;
        source.refreshList();
    }

    public final void openCoverAdjust(String interfaceName) {
        // the payload is CopyTask kind 0 (ActionClickListener9): the list's helper, the book, the picked item
        CopyTask loader = (CopyTask) this.payload;
        // The helper is read before the null check; its target is a BookLoader that supplies the
        // activity context, the book id and startActivity.
        ActivityHelper helper = (ActivityHelper) loader.tertiary;
        // A null interfaceName ends the call before any intent is built.
        if (interfaceName == null) {
            return;
        }
        Intent intent = new Intent(((BookLoader) helper.target).getActivity(), CoverAdjustPositionActivity.class);
        // Each extra key comes from StringDecoder through a seed-dependent string; the three
        // extras carry the FILE book type, the chosen BookItem2 and the loader's book id.
        int modeSeed = StringDecoder.nextSeed();
        String modeKey = (modeSeed << 1) % modeSeed == 0 ? "" : ClientStreamTracer$1.equals("", 80);
        intent.putExtra(StringDecoder.decode(-52, modeKey), BookType.FILE);
        int imageSeed = StringDecoder.nextSeed();
        String imageKey = imageSeed * 3 % imageSeed == 0 ? "" : ClientStreamTracer$1.equals("", 59);
        intent.putExtra(StringDecoder.decode(-40, imageKey), (BookItem2) loader.secondary);
        int shelfSeed = StringDecoder.nextSeed();
        String shelfKey = shelfSeed * 5 % shelfSeed == 0 ? "" : StringDecoder.decode(71, "");
        intent.putExtra(StringDecoder.decode(4, shelfKey), ((BookLoader) helper.target).bookId);
        ((BookLoader) helper.target).startActivity(intent);
    }

    /**
     * Paints the region for target into targetBitmap at restoreRect. With fromCache the whole
     * image is decoded and the finished bitmap may be stored in the loader's cache under key;
     * without it only targetRect is decoded. Throwables of any kind leave through rethrow$
     * unchanged.
     */
    public final void drawRegion(String target, Rect targetRect, Rect restoreRect, Bitmap targetBitmap, boolean fromCache, TaskHandler handler) {
        try {
            RegionLoader loader = (RegionLoader) this.payload;
            String key = target.substring(target.indexOf("") + 1);
            // A hit is painted at the bitmap's origin and ends the call, with no decode and no
            // re-caching; a null cache counts as a miss.
            if (fromCache) {
                LruCache cache = loader.cache;
                Bitmap cached = cache != null ? (Bitmap) cache.get(key) : null;
                if (cached != null) {
                    new Canvas(targetBitmap).drawBitmap(cached, 0.0F, 0.0F, new Paint());
                    return;
                }
                // a cache miss is decoded whatever this width comparison gives
                int width = targetBitmap.getWidth();
                short maxWidth = RegionLoader.maxCachedWidth;
            }
            String message = "";
            try {
                // a cached request decodes from the whole image, otherwise from the given region
                Rect source = targetRect;
                if (fromCache) {
                    Size size = loader.getImageSize(key);
                    source = new Rect(0, 0, size.width, size.height);
                }
                BitmapCache decoder = loader.decoder;
                System.currentTimeMillis();
                boolean regionType = false;
                // regionType is true when the decoder's pending entry for key equals one of the
                // BitmapCache.hashes strings; only then is a region decoder used, otherwise the
                // bitmap path decodes the whole file.
                for (String type : BitmapCache.hashes) {
                    if (type.equals(decoder.pending.get(key))) {
                        regionType = true;
                        break;
                    }
                }
                if (regionType) {
                    // decode straight into the target bitmap when the region maps onto it at a power-of-two scale
                    boolean reuse = false;
                    if (restoreRect.left == 0 && restoreRect.top == 0) {
                        // Example: a source of 800×600 into a 400×300 restoreRect at 0,0 leaves
                        // remainders of 0 and scales of 2 on both sides, and 2 & 1 is 0, so reuse
                        // is true; 1200×900 gives scale 3, and 3 & 2 is not 0, so it fails. A
                        // restoreRect of zero width or height throws ArithmeticException here.
                        int widthRest = source.width() % restoreRect.width();
                        int heightRest = source.height() % restoreRect.height();
                        int widthScale = source.width() / restoreRect.width();
                        int heightScale = source.height() / restoreRect.height();
                        reuse = widthRest == 0 && heightRest == 0 && widthScale == heightScale
                                && widthScale >= 1 && (widthScale & widthScale - 1) == 0;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    if (reuse) {
                        // inMutable makes the decoded bitmap mutable, and inBitmap asks the
                        // decoder to reuse targetBitmap's memory for it.
                        options.inMutable = true;
                        options.inBitmap = targetBitmap;
                    }
                    // inSampleSize becomes the largest power of two not above the smaller scale.
                    // Example: 1000×800 into 300×300 gives min(3.33, 2.67) = 2.67, so the loop
                    // goes from 1 to 2 and stops because 4 > 2.67; any scale below 2 leaves 1.
                    float scale = Math.min((float) source.width() / restoreRect.width(),
                            (float) source.height() / restoreRect.height());
                    float sampleSize = 1.0F;
                    while (sampleSize * 2.0F <= scale) {
                        sampleSize = sampleSize * 2.0F;
                    }
                    options.inSampleSize = (int) sampleSize;
                    Bitmap decoded = decoder.decoderFor(key).decodeRegion(source, options);
                    BitmapCache.checkDecoded(decoded, key);
                    if (reuse) {
                        // The decoder may return a different bitmap from the one offered through
                        // inBitmap; in that case the result is copied onto the target at the
                        // origin.
                        if (decoded != targetBitmap) {
                            new Canvas(targetBitmap).drawBitmap(decoded, 0.0F, 0.0F, new Paint());
                        }
                    } else {
                        // Without reuse the whole decoded bitmap is stretched into restoreRect,
                        // which makes up for the sampling.
                        Rect decodedRect = new Rect(0, 0, decoded.getWidth(), decoded.getHeight());
                        new Canvas(targetBitmap).drawBitmap(decoded, decodedRect, restoreRect, new Paint());
                    }
                } else {
                    LruCache cache = decoder.memCache;
                    boolean cacheEnabled = decoder.cacheEnabled;
                    Bitmap bitmap;
                    int sampleSize;
                    // With the memory cache on, a full-size bitmap (sample 1) is looked up by key,
                    // and source keeps full-image coordinates; with it off, a sampled bitmap is
                    // decoded on every call.
                    if (cacheEnabled) {
                        bitmap = (Bitmap) cache.get(key);
                        sampleSize = 1;
                    } else {
                        float scale = Math.min((float) source.width() / restoreRect.width(),
                                (float) source.height() / restoreRect.height());
                        float sample = 1.0F;
                        while (sample * 2.0F <= scale) {
                            sample = sample * 2.0F;
                        }
                        sampleSize = (int) sample;
                        bitmap = null;
                    }
                    if (bitmap == null) {
                        try {
                            // A failed ARGB_8888 decode is retried as RGB_565, which uses half the
                            // bytes per pixel. A second OutOfMemoryError becomes
                            // BookshelfException2 with code 1 and the key.
                            bitmap = decoder.decode(key, Bitmap.Config.ARGB_8888, sampleSize);
                        } catch (OutOfMemoryError e) {
                            try {
                                bitmap = decoder.decode(key, Bitmap.Config.RGB_565, sampleSize);
                            } catch (OutOfMemoryError e1) {
                                throw new BookshelfException2(1, key, e1);
                            }
                        }
                    }
                    if (cacheEnabled) {
                        // The bitmap is put back even after a hit, which also makes it the most
                        // recently used entry of the LruCache.
                        cache.put(key, bitmap);
                    } else {
                        // A sampled bitmap no longer matches image coordinates, so the whole
                        // bitmap becomes the source drawn into restoreRect.
                        source = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    }
                    new Canvas(targetBitmap).drawBitmap(bitmap, source, restoreRect, new Paint());
                }
                int seed = StringDecoder.nextSeed();
                StringDecoder.decode(56, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 51) : message);
                System.currentTimeMillis();
            } catch (DecodeException e) {
                DecodeException failure = e;
                if (fromCache) {
                    failure = new BoundsException(e.code, e.path, e.region, e.getCause());
                }
                throw failure;
            } catch (BookshelfException2 e) {
                // An out-of-memory failure from the fallback decode is wrapped together with
                // targetRect: as BoundsException on the cache path, as DecodeException otherwise.
                throw fromCache ? new BoundsException(e, targetRect) : new DecodeException(e, targetRect);
            }
            // Only uncancelled cache-path renders are stored; handler's target is read as a
            // RenderJob after decoding. The copy is a new restoreRect-sized bitmap, so later
            // drawing on targetBitmap does not change the cached entry.
            if (!((RenderJob) handler.target).cancelled && fromCache && loader.cache != null) {
                Bitmap copy = Bitmap.createBitmap(restoreRect.width(), restoreRect.height(), Bitmap.Config.ARGB_8888);
                new Canvas(copy).drawBitmap(targetBitmap, 0.0F, 0.0F, new Paint());
                LruCache cache = loader.cache;
                if (cache != null) {
                    cache.put(key, copy);
                }
            }
        } catch (Throwable ty) {
            // rethrow$ never returns, so the throw here only ends the method for the type checker.
            throw rethrow$(ty);
        }
    }

    /**
     * Kind 8 calls cancel(true) on the LoginTask held as an ActivityHelper's target. Any other
     * kind starts a sync from the book detail screen's application context, with a kind-6
     * ByteTokenHolder as its callback.
     */
    @Override
    public final void saveLoginState() {
        switch (this.kind) {
            case 8: {
                LoginTask task = (LoginTask) ((ActivityHelper) this.payload).target;
                task.cancel(true);
                return;
            }
            default:
                MultiDownloadTask.startSync(((BookDetailViewActivity) this.payload).getApplicationContext(), new ByteTokenHolder((byte) 6));
                return;
        }
    }

    // A pull on a list runs execute's refresh: kind 19, the bookshelf design list's (its designs fetched again, or the
    // login first), kind 16, the book list's after a sort (ItemClickHandler kind 0).
    @Override
    public final void onRefresh(RefreshableListBase view) {
        if (this.kind == 19 || this.kind == 16) {
            execute();
        }
    }

    // Kind 5: the local data load (MultiDownloadTask kind 0) has ended.
    public final void notifyDone() {
        ((TaskCallback) this.payload).onComplete2();
    }

    /**
     * The map's keys are BadgeTypes and its values are BookSource5 states. Kind 3 saves, for each
     * badge, whether its state is ENABLED, then closes the login screen; any other kind goes on to
     * the purchase broadcast only when every value is GRANTED.
     */
    @Override
    public final void onResult(HashMap bookListAdapterMap) {
        switch (this.kind) {
            case 3: {
                AdditionalLoginActivity activity = ((LoginDialogClickListener3) this.payload).activity;
                Iterator iterator = bookListAdapterMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    byte badgeId = ((BadgeType) entry.getKey()).id;
                    int code = ((BookSource5) entry.getValue()).code;
                    BookSource5 enabled = BookSource5.ENABLED;
                    BookSource5 matched = null;
                    // The value is matched again by its code against BookSource5.values(); if no
                    // constant has that code, matched stays null and the badge is saved as not
                    // enabled.
                    for (BookSource5 candidate : BookSource5.values()) {
                        if (candidate.code == code) {
                            matched = candidate;
                            break;
                        }
                    }
                    PrefKeys.saveConnectionState(activity, badgeId, enabled == matched);
                }
                Pattern pattern = AdditionalLoginActivity.redirectPattern;
                // An empty map saves nothing and still finishes the login and the screen.
                activity.finishLogin();
                activity.finish();
                return;
            }
            default: {
                PurchaseData purchase = (PurchaseData) ((ActionClickListener5) this.payload).third;
                BookSource5 granted = BookSource5.GRANTED;
                Iterator iterator = bookListAdapterMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Object value = ((Map.Entry) iterator.next()).getValue();
                    // Values are compared by identity with GRANTED. One non-granted entry ends the
                    // call without a broadcast, and an empty map counts as all granted.
                    if (granted != value) {
                        // not every entry was granted: a blocked account resets the app's data, as on the bookshelf menu
                        BookSource5 blocked = BookSource5.BLOCKED;
                        Iterator blockedIterator = bookListAdapterMap.entrySet().iterator();
                        while (blockedIterator.hasNext()) {
                            Object blockedValue = ((Map.Entry) blockedIterator.next()).getValue();
                            if (blocked == blockedValue) {
                                // The reset runs at most once, on the first BLOCKED entry found.
                                AppDataResetter.reset(purchase.activity);
                                break;
                            }
                        }
                        return;
                    }
                }
                // The action and extra keys come from ClientStreamTracer$1 and StringDecoder; the
                // extras carry the book id, the book's description and a third fixed value.
                int actionSeed = ClientStreamTracer$1.equals();
                String action = (actionSeed << 1) % actionSeed == 0 ? "" : StringDecoder.decode(7, "");
                Intent intent = new Intent(ClientStreamTracer$1.equals(action, 765));
                int idSeed = ClientStreamTracer$1.equals();
                String idKey = idSeed * 3 % idSeed != 0 ? ClientStreamTracer$1.equals("", 100) : "";
                intent.putExtra(ClientStreamTracer$1.equals(idKey, -99), purchase.activity.bookId);
                int detailSeed = ClientStreamTracer$1.equals();
                String detailKey = detailSeed * 5 % detailSeed == 0 ? "" : ClientStreamTracer$1.equals("", 60);
                intent.putExtra(ClientStreamTracer$1.equals(detailKey, 75), purchase.activity.book.getDescription());
                int refreshSeed = ClientStreamTracer$1.equals();
                String refreshName = (refreshSeed << 1) % refreshSeed != 0 ? ClientStreamTracer$1.equals("", 17) : "";
                String refreshKey = ClientStreamTracer$1.equals(refreshName, 165);
                int valueSeed = ClientStreamTracer$1.equals();
                String refreshValue = (valueSeed << 1) % valueSeed == 0 ? "" : StringDecoder.decode(49, "");
                intent.putExtra(refreshKey, ClientStreamTracer$1.equals(refreshValue, 3));
                // The same intent is sent as a local broadcast and then set as the activity result
                // with code 0, Activity.RESULT_CANCELED's value, before the activity closes.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(purchase.activity).sendBroadcast(intent);
                purchase.activity.setResult(0, intent);
                purchase.activity.finish();
                return;
            }
        }
    }

    /**
     * Kind 3 does what onResult does, but saves true for badges whose state is APPROVED rather
     * than ENABLED. Any other kind looks up the purchased record's name in the settings store and
     * opens that book, doing nothing when no book is found.
     */
    @Override
    public final void onLoaded(HashMap shelfAdapterMap) {
        switch (this.kind) {
            case 3: {
                AdditionalLoginActivity activity = ((LoginDialogClickListener3) this.payload).activity;
                Iterator iterator = shelfAdapterMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    byte badgeId = ((BadgeType) entry.getKey()).id;
                    int code = ((BookSource5) entry.getValue()).code;
                    BookSource5 approved = BookSource5.APPROVED;
                    BookSource5 matched = null;
                    for (BookSource5 candidate : BookSource5.values()) {
                        if (candidate.code == code) {
                            matched = candidate;
                            break;
                        }
                    }
                    PrefKeys.saveConnectionState(activity, badgeId, approved == matched);
                }
                Pattern pattern = AdditionalLoginActivity.redirectPattern;
                activity.finishLogin();
                activity.finish();
                return;
            }
            default: {
                PurchaseData purchase = (PurchaseData) ((ActionClickListener5) this.payload).third;
                BookItem item = purchase.activity.settingsStore.findBook(purchase.record.name);
                if (item == null) {
                    return;
                }
                purchase.activity.openBook(item, purchase.record.name);
                return;
            }
        }
    }

    /**
     * The no-code counterpart of onNext: kinds 20 and 22 and the default arm repeat onNext's
     * success branches. Kind 21 instead refreshes the summary, sync status and list, dismisses
     * progress and shows a view, since 0 is View.VISIBLE.
     */
    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 20: {
                BookshelfListActivity activity = (BookshelfListActivity) this.payload;
                String[] keys = BookshelfListActivity.STRING_TABLE;
                activity.refreshList();
                activity.hideProgress();
                return;
            }
            case 21: {
                MultiCallback callback = (MultiCallback) ((MultiHandler) this.payload).host;
                ((BookshelfSetPreferenceActivity) callback.second).updateSummary();
                ((BookshelfSetPreferenceActivity) callback.second).updateSyncStatusView();
                ((BookshelfSetPreferenceActivity) callback.second).dismissProgress();
                ((BookshelfSetPreferenceActivity) callback.second).findViewById(2131296536).setVisibility(0);
                ((BookshelfSetPreferenceActivity) callback.second).reloadList();
                return;
            }
            case 22: {
                BookshelfSetPreferenceActivity settings = (BookshelfSetPreferenceActivity) this.payload;
                HashMap map = BookshelfSetPreferenceActivity.bookTitleMap;
                settings.updateState();
                settings.dismissProgress();
                return;
            }
            default: {
                CoverSelectImageActivity source = (CoverSelectImageActivity) this.payload;
                int code = CoverSelectImageActivity.NONE;
                boolean saved = source.coverStore.isFlagSet(source.bookId);
                if (!saved) {
                    source.finish();
                }
                return;
            }
        }
    }

    /**
     * The result code is ignored, so every outcome, FAILED included, reloads the additional book
     * list just as onComplete3 does.
     */
    @Override
    public final void onEvent(ResultCode result) {
        AdditionalBookListActivity activity = (AdditionalBookListActivity) ((ActivityHelper) this.payload).target;
        ArrayList books = AdditionalBookListActivity.sortTypeIds;
        activity.refreshList();
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as itself,
     * checked exceptions included, without being wrapped or declared; the declared
     * RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
