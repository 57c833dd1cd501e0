/*
 * Acts as one callback object for many screens: the byte kind set at construction picks the branch
 * each callback takes, and three untyped slots (primary, secondary, tertiary) hold the objects
 * that branch casts back. The constructors put their arguments into different slots, so a caller
 * must pick the constructor whose slot layout matches what its kind's callbacks read. A slot
 * holding the wrong type fails with ClassCastException only when the callback runs. Kinds that a
 * switch does not list take its default branch.
 */
package unnamed;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AuthenticationTokenManager;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Currency;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSwipeRefreshLayout;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class CopyTask implements ConfirmCallback, CompletionCallback, ResponseHandler, LoadCallback, ResultCallback8 {

    public static volatile CopyTask instance;

    public static final ApkEntryHelper apkHelper = new ApkEntryHelper((byte) 5);
    /**
     * Read by the switches in onComplete2, onResponse, onSuccess and onFailure, and fixed once
     * built; the BigDecimal constructor sets it to 9 and the HashMap constructor to 3.
     */
    public final byte kind;
    public Object tertiary;
    public Object secondary;
    public Object primary;

    /**
     * Leaves all three slots null, so any callback that casts a slot gets null.
     */
    public CopyTask(byte z) {
        this.kind = z;
    }

    /**
     * Slot order differs from the five-argument constructor: the first argument goes to tertiary,
     * the second to primary and the third to secondary.
     */
    public CopyTask(Object obj, Object obj2, Object obj3, byte z2) {
        this.kind = z2;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * The boolean only selects this overload and is not stored; the arguments fill primary,
     * secondary and tertiary in order.
     */
    public CopyTask(Object obj, Object obj2, Object obj3, byte z2, boolean z3) {
        this.kind = z2;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    public CopyTask(BigDecimal bigDecimal, Currency currency, Bundle bundle) {
        kind = 9;
        // the decoded values are not used
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(16, "") : "", 1519);
        int seed1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 1) : "", -4);
        int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 3) : "", 32);
        // Amount, currency and extras go to primary, secondary and tertiary in that order.
        this.primary = bigDecimal;
        this.secondary = currency;
        this.tertiary = bundle;
    }

    public CopyTask(HashMap hashMap, HashMap hashMap2, HashMap hashMap3, String str, String str2, String str3) {
        // Only the three maps are kept, in slot order; the string arguments are not stored.
        kind = 3;
        this.primary = hashMap;
        this.secondary = hashMap2;
        this.tertiary = hashMap3;
    }

    /**
     * Expects a BaseReaderActivity in primary and a Handler in tertiary. The asset path is a
     * decoded prefix, then the given name, then a decoded suffix; the decoded bitmap is posted to
     * the handler so the BitmapTask runs on the handler's thread.
     */
    public final void loadAssetBitmap(String str) {
        int seed = StringDecoder.seed();
        String suffix = StringDecoder.decode(44, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 39) : "");
        InputStream open;
        try {
            AssetManager assets = ((BaseReaderActivity) primary).getAssets();
            StringBuilder builder = new StringBuilder();
            int seed1 = StringDecoder.seed();
            String prefix = seed1 * 5 % seed1 != 0 ? StringDecoder.decode(33, "") : "";
            open = assets.open(builder.append(StringDecoder.decode(3843, prefix)).append(str).append("").append(suffix).toString());
        } catch (IOException e) {
            e.printStackTrace();
            // When the asset cannot be opened, the trace is printed and decodeStream gets a null
            // stream, which makes it return null, so a null bitmap is still posted.
            open = null;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(open);
        ((Handler) tertiary).post(new BitmapTask(this, bitmap, (byte) 3));
    }

    @Override
    public final void onComplete2() {
        // Both branches show the same message on the Context in secondary; they differ only in the
        // OK and cancel listener variants, 8 and 1 for kind 13, 16 and 4 otherwise.
        switch (kind) {
            case 13: {
                Context c10 = (Context) secondary;
                Dialog create = new AlertDialog.Builder(c10).setMessage(c10.getString(R.string.dialog_begin_loading)).setPositiveButton(R.string.dialog_ok, new DialogClickListener6((byte) 8)).setOnCancelListener(new CancelListener2((byte) 1)).create();
                // With cancelling off, back press and outside touches do not close the dialog, so
                // the user must press OK.
                create.setCancelable(false);
                create.show();
                return;
            }
            default: {
                Context c10 = (Context) secondary;
                Dialog create = new AlertDialog.Builder(c10).setMessage(c10.getString(R.string.dialog_begin_loading)).setPositiveButton(R.string.dialog_ok, new DialogClickListener6((byte) 16)).setOnCancelListener(new CancelListener2((byte) 4)).create();
                create.setCancelable(false);
                create.show();
                return;
            }
        }
    }

    @Override
    public final void proceed() {
        // Expects the bookshelf activity in tertiary and two lists: names to look up in secondary
        // and a list passed through unchanged in primary.
        BookshelfViewPagerActivity d = (BookshelfViewPagerActivity) tertiary;
        ArrayList b1 = (ArrayList) primary;
        ArrayList c10 = (ArrayList) secondary;
        ArrayList list = d.bookIdMapper.queryIdsByNames(c10);
        // restartLoader drops any existing loader with id 1 and starts a new one with the
        // looked-up ids; forceLoad begins loading at once instead of waiting for the loader to be
        // started.
        androidx.loader.app.LoaderManager.getInstance(d).restartLoader(1, null, new BookTaskHandler(d, b1, list, (byte) 5)).forceLoad();
    }

    /**
     * Builds an i by i1 container placed in its parent by the layout rule i2, holding an ImageView
     * aligned to its bottom end, and starts loading the book's cover into that view.
     */
    public final RelativeLayout createImageLayout(int i, int i1, int i2, BookItem book) {
        BaseReaderActivity activity = (BaseReaderActivity) this.primary;
        RelativeLayout layout = new RelativeLayout(activity);
        // 81 is Gravity.BOTTOM (80) plus Gravity.CENTER_HORIZONTAL (1), so children are centred
        // along the bottom edge.
        layout.setGravity(81);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(i, i1);
        params.addRule(i2);
        params.rightMargin = 0;
        params.leftMargin = 0;
        layout.setLayoutParams(params);
        ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.FIT_END);
        // The rectangle gives the cover loader the same size as the container.
        Rect rect = new Rect(0, 0, i, i1);
        ImageLoader.loadCover(book.getBookId(), book.getThumbnail(), view, activity, rect);
        layout.addView(view);
        return layout;
    }

    @Override
    public final void onResponse(JSONObject jSONObject, ContentRecord meta) {
        // Each branch applies the fetched JSON and metadata to the BookItem in primary; the
        // branches differ in which activity receives it and whether a cover Uri is passed.
        switch (kind) {
            case 13: {
                ((BookItem) primary).applyConfig(null, jSONObject, (BookDetailViewActivity) tertiary, meta);
                return;
            }
            case 18: {
                // The finish-reading screen's next book (ContinuationsBookPresenter.verifyAndShow): its data is
                // applied as kind 14 does for the book list; the screen that asked is the second field.
                ((BookItem) primary).applyConfig(null, jSONObject, (Activity) secondary, meta);
                return;
            }
            default:
                // Every other kind expects a BookListActivity in tertiary and passes that
                // activity's coverUri.
                BookItem b = (BookItem) primary;
                BookListActivity dVar = (BookListActivity) tertiary;
                b.applyConfig(dVar.coverUri, jSONObject, dVar, meta);
                return;
        }
    }

    // kinds 19 and 20: a bookshelf menu's fetch of a book's data ended
    @Override
    public final void onResult(HashMap map) {
        BookshelfViewPagerActivity activity = ((BookshelfMenuHandler) tertiary).activity;
        BookSource5 blocked = BookSource5.BLOCKED;
        // The scan stops at the first BLOCKED value: app data is reset and the shelf is not
        // refreshed. The == test is enough because enum constants are single instances.
        for (Object entry : map.entrySet()) {
            if (blocked == ((Map.Entry) entry).getValue()) {
                AppDataResetter.reset(activity);
                return;
            }
        }
        // The refresh is skipped while the activity is finishing, so no view work runs on a
        // closing screen.
        if (!activity.isFinishing()) {
            activity.refreshShelf();
        }
    }

    @Override
    public final void onLoaded(HashMap map) {
        BookshelfMenuHandler holder = (BookshelfMenuHandler) tertiary;
        BookshelfViewPagerActivity activity = holder.activity;
        // Reads the book again from the repository by the id of the item in primary, then copies
        // its title and thumbnail onto the list item in secondary before redrawing that row and
        // opening the stored book.
        BookItem stored = activity.bookRepository.findById(((BookItem) primary).getId());
        BookItem book = (BookItem) secondary;
        book.setTitle(stored.getTitle());
        book.setThumbnail(stored.getThumbnail());
        holder.caller.notifyItemChanged(holder.items.indexOf(book));
        activity.openBookItem(stored);
    }

    /**
     * Expects the launching Activity in primary and the Intent to start in secondary.
     */
    @Override
    public final void onComplete() {
        ((Activity) primary).startActivity((Intent) secondary);
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0: {
                // buy the design that was picked in the list
                BookLoader fragment = (BookLoader) ((ActivityHelper) tertiary).target;
                FragmentActivity activity = fragment.getActivity();
                DialogUtil.trackEvent(activity, fragment.getText(2131886981), CopyTask.class.getName(), fragment.getText(2131887001));
                BookEntry4 item = (BookEntry4) primary;
                int quantity;
                // A null or empty amount means one unit. For example, amount "3" gives quantity 3.
                // A non-numeric amount makes parseInt throw NumberFormatException, so the purchase
                // never starts.
                if (item.amount == null || item.amount.isEmpty()) {
                    quantity = 1;
                } else {
                    quantity = Integer.parseInt(item.amount);
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                Activity hostActivity = fragment.requireActivity();
                new PurchaseFlow(hostActivity, item.productId, quantity).startPurchaseFlow();
                return;
            }
            case 28: {
                ShelfActionHandler holder = (ShelfActionHandler) tertiary;
                BookListAdapter6 controller = (BookListAdapter6) secondary;
                // Brings the selected-books map up to date with the store, then gathers the books
                // that still qualify and passes them to the handler in tertiary.
                ArrayList list = new ArrayList<>();
                BookListActivity activity = controller.activity;
                Iterator iterator = activity.bookMap.entrySet().iterator();
                // Entries are removed through the iterator, because removing them through the map
                // during iteration would throw ConcurrentModificationException. Null values and
                // books the store no longer has are dropped; the rest are replaced with the stored
                // copy.
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object value = entry.getValue();
                    if (value == null) {
                        iterator.remove();
                        continue;
                    }
                    BookRepository2 database = activity.bookStore;
                    BookItem book = database.findById(((BookItem) value).getId());
                    if (book != null) {
                        entry.setValue(book);
                    } else {
                        iterator.remove();
                    }
                }
                // Downloaded books are skipped, and so is any book for which buildPermissionDialog
                // returns a builder. For example, a map with a downloaded book A and a book B
                // whose builder is null yields the list [B].
                for (Object value : activity.bookMap.values()) {
                    BookItem book = (BookItem) value;
                    if (book != null && book instanceof DownloadedBook) {
                        continue;
                    }
                    AlertDialog.Builder builder = StringDecoder.buildPermissionDialog(book, activity);
                    if (builder != null) {
                        continue;
                    }
                    list.add(book);
                }
                // After the hand-off, the total-delete button on the BookListActivity in primary
                // is enabled again.
                holder.checkExternalStorage(list);
                ((BookListActivity) primary).findViewById(R.id.total_delete).setEnabled(true);
                return;
            }
            default:
                return;
        }
    }

    public final void showError() {
        // A null OK listener makes the button simply close the message.
        new AlertDialog.Builder((Activity) primary).setMessage(R.string.dialog_show_error).setPositiveButton(R.string.dialog_ok, null).show();
    }

    @Override
    public final void onFailure() {
        // Every kind dismisses the progress dialog; kind 28 also enables the total-delete button
        // again, as onSuccess does, so the button works whichever way the operation ends.
        switch (kind) {
            case 0: {
                AsyncBookTask.dismissProgressDialog();
                return;
            }
            case 28: {
                BaseActivity e = (BookListActivity) primary;
                AsyncBookTask.dismissProgressDialog();
                e.findViewById(R.id.total_delete).setEnabled(true);
                return;
            }
            default: {
                AsyncBookTask.dismissProgressDialog();
                return;
            }
        }
    }
}
