/*
 * Holds roles that, like the other role classes, pair a byte type with a target cast to whatever
 * each method needs. One constructor stores any target with any kind, while the other builds its
 * target from a name and a response bundle. onFailure and kind 6 of onNext and onComplete end at
 * an AsyncLoader2, where they may store a result code and then count down the loader's latch so a
 * waiting thread can continue. onSuccess instead queues further work on the loader, and kind 17
 * stores a toast on an activity.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import androidx.appcompat.view.menu.MenuBuilder;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONException;

// Roles of ViewHolderAdapter that nothing in the tree creates (no "new ViewHolderAdapter(String, Bundle)", and no
// kind whose target is an AsyncLoader2: onSuccess, onFailure and kind 6 of onNext/onComplete), moved here verbatim so
// that the hub compiles.
public class ViewHolderAdapterUncreatedRoles implements ToastCallback {
    /**
     * Kind selector; onNext, onComplete and onToast act only for their own kind and do nothing for
     * any other value.
     */
    public final byte type;

    public Object target;

    /**
     * Stores target and kind without checks, so the caller must pair them to make the later casts
     * succeed.
     */
    public ViewHolderAdapterUncreatedRoles(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Kind 29 builds its target with AndroidUtils.create; a null response is replaced by a new
     * empty Bundle, so create never receives null from this constructor.
     */
    public ViewHolderAdapterUncreatedRoles(String name, Bundle response) {
        type = 29;
        int seed = ClientStreamTracer$1.equals();
        String tag = seed * 3 % seed == 0 ? "efrngg" : ClientStreamTracer$1.equals("", 99);
        ClientStreamTracer$1.equals(tag, 4);
        if (response != null) this.target = AndroidUtils.create(name, response);
        else {
            response = new Bundle();
            this.target = AndroidUtils.create(name, response);
        }
    }

    /**
     * Queues a kind-8 MultiActionHandler that refers back to this object; the latch is not touched
     * here.
     */
    @Override
    public final void onSuccess() {
        ((AsyncLoader2) target).enqueue(new MultiActionHandler(this, (byte) 8));
    }

    @Override
    public final void onFailure() {
        AsyncLoader2 loader = (AsyncLoader2) target;
        // The result is set to FAILED before the countdown, so a thread released by the latch
        // reads the failure code.
        loader.result = ResultCode.FAILED;
        ((CountDownLatch) loader.latch).countDown();
    }

    // Kind 6 of onNext and onComplete (a loader's answer through a TaskRunnable): nothing creates it.
    public final void onNext(ResultCode resultCode) {
        // Reaches the loader through a chain of casts, from the TaskRunnable through its holder's
        // BookRepository and that one's AppActionHandler value; a link of any other type throws
        // ClassCastException. The result is written before the countdown so the released waiter
        // sees it.
        switch (type) {
            case 6:
                AsyncLoader2 loader = (AsyncLoader2) ((AppActionHandler) ((BookRepository) ((TaskRunnable) target).holder).value).loader;
                loader.result = resultCode;
                ((CountDownLatch) loader.latch).countDown();
                break;
        }
    }

    public final void onComplete() {
        switch (type) {
            // Counts the latch down without writing a result, so the loader keeps whatever code it
            // already held.
            case 6:
                ((CountDownLatch)((AsyncLoader2) ((AppActionHandler) ((BookRepository) ((TaskRunnable) target).holder).value).loader).latch).countDown();
                break;
        }
    }

    // Kind 17 of onToast: only BookRepositoryUncreatedRoles makes it.
    @Override
    public final void onToast(Toast toast) {
        switch (type) {
            case 17:
                // A null toast is ignored, which leaves the activity's previous toast in place.
                if (toast != null) {
                    ((DialogHolder) ((BookRepository) target).target).host.activity.toast = toast;
                }
                return;
        }
    }
}
