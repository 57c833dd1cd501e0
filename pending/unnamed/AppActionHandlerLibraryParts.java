/*
 * Groups callbacks that share two fields: a byte kind and an untyped target. Each method casts
 * target to the type it needs: an AssetManager, a Class, a ConcurrentHashMap of service
 * connections or a LayoutHolder. bindService delegates to bindServiceSafely, which records tracked
 * connections in the target map. unbindSafely reads that same map to find the instance to unbind
 * and then removes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

// Roles of AppActionHandler copied from decompiled libraries, moved here verbatim so that the app's hub compiles:
// emoji2's background font loader (executeInBackground), Glide's asset URI loader factory (loadFont,
// createWebLoader), Gson's unsafe allocator (createInstance), Play services' connection tracker (bindService,
// bindServiceSafely, unbindSafely) and a layout engine's error handler (handleError). Nothing in the app creates them.
public class AppActionHandlerLibraryParts {

    public final byte kind;
    /**
     * Each method casts this field to its own expected type, so calling a method on an instance
     * built with another kind of target fails with ClassCastException.
     */
    public Object target;

    public AppActionHandlerLibraryParts(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The pool has zero core threads, at most one thread and an unbounded queue, so it runs at
     * most one worker and tasks run one after another. allowCoreThreadTimeOut lets that worker end
     * after 15 idle seconds. The FinishRunnable is handed the pool itself along with the request.
     */
    @Override
    public final void executeInBackground(FileUtils2 request) {
        NamedThreadFactory factory = new NamedThreadFactory("");
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS,
                queue, factory);
        threadPool.allowCoreThreadTimeOut(true);

        threadPool.execute(new FinishRunnable(this, request, threadPool, (byte) 13));
    }

    @Override
    public final Requestable loadFont(AssetManager asset, String index) {
        return new Request3(asset, index, (byte) 1);
    }

    @Override
    public final UriLoader createWebLoader(CoverLoader target) {
        AssetManager assets = (AssetManager) this.target;
        return new AssetUriLoader(assets, this);
    }

    @Override
    public final Object createInstance() {
        Class type = (Class) this.target;
        try {
            return Allocator.instance.newInstance(type);
        } catch (Exception e) {
            throw new RuntimeException("" + type
                    + "",
                    e);
        }
    }

    /**
     * Uses the calling context's class name as the caller name and passes no executor.
     */
    public final boolean bindService(Context context, Intent i, ServiceConnection connection, int flags) {
        return bindServiceSafely(context, context.getClass().getName(), i, connection, flags, null);
    }

    /**
     * An explicit component whose package has FLAG_STOPPED set is refused with false. A
     * NameNotFoundException is ignored and binding goes ahead. A non-null executor selects the
     * Context.bindService overload that takes an Executor.
     */
    public final boolean bindServiceSafely(Context context, String callerName, Intent i, ServiceConnection connection, int flags, Executor executor) {
        ConcurrentHashMap factory = (ConcurrentHashMap) this.target;
        ComponentName componentName = i.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            try {
                int appFlags = PackageHelper.from(context).getApplicationInfo(0, packageName).flags;
                // a stopped package is not bound
                if ((appFlags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("", "");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        // UnbindMarker connections bypass the map entirely, so unbindSafely also unbinds them
        // directly.
        if (connection instanceof UnbindMarker) {
            return executor == null
                    ? context.bindService(i, connection, flags)
                    : context.bindService(i, flags, executor, connection);
        } else {
            // The map is keyed by the connection itself. A different object is returned here only
            // when another connection equal to this one by equals() is already stored; the warning
            // is logged and the earlier entry is kept.
            ServiceConnection existing = (ServiceConnection) factory.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("",
                        String.format("",
                        connection, callerName, i.getAction()));
            }
            try {
                boolean bindResult = executor == null
                        ? context.bindService(i, connection, flags)
                        : context.bindService(i, flags, executor, connection);
                if (!bindResult) {
                    // The two-argument remove deletes the entry only while it still maps to this
                    // connection. A failed bind, returning false or throwing, therefore leaves an
                    // earlier equal entry in place.
                    factory.remove(connection, connection);
                    return false;
                } else {
                    return bindResult;
                }
            } catch (Throwable th) {
                factory.remove(connection, connection);
                throw th;
            }
        }
    }

    /**
     * A tracked connection is unbound through the instance stored in the map, and the finally
     * block removes it even when unbindService throws. Untracked and UnbindMarker connections are
     * unbound directly. The three listed exceptions are swallowed, so unbinding an already-unbound
     * connection does not throw.
     */
    public final void unbindSafely(Context context, ServiceConnection connection) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.target;
        if (!((connection instanceof UnbindMarker) || !map.containsKey(connection))) {
            try {
                ServiceConnection service = (ServiceConnection) map.get(connection);
                try {
                    context.unbindService(service);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                map.remove(connection);
            }
        } else {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
            }
        }
    }

    /**
     * UnsupportedOperationException, ClassNotFoundException and NoClassDefFoundError are only
     * logged, and the layout is not touched. Any other error is turned into a ReaderException and
     * checked against each page, then the layout is redone.
     */
    public final void handleError(String tag, Throwable error) {
        PageLayout layout = ((LayoutHolder) this.target).layout;

        if (error instanceof UnsupportedOperationException) {
            ErrorLogger.log(error);
            return;
        } else if (error instanceof ClassNotFoundException) {
            ErrorLogger.log(error);
            return;
        } else if (error instanceof NoClassDefFoundError) {
            ErrorLogger.log(error);
            return;
        }

        // The tag is cut in two around a separator. The leading part must parse as an integer, or
        // NumberFormatException propagates to the caller before any page is visited.
        String shortTag = tag.substring(tag.indexOf("") + 1);
        String lineStr = tag.substring(0, tag.indexOf(""));
        Integer.parseInt(lineStr);

        ReaderException host;
        // An existing ReaderException is used as is. An OutOfMemoryError is wrapped with code 1,
        // and anything else with 999999.
        if (!(error instanceof ReaderException)) {
            if (error instanceof OutOfMemoryError) {
                host = new ReaderException(1, shortTag, error);
            } else {
                host = new ReaderException(999999, shortTag, error);
            }
        } else {
            host = (ReaderException) error;
        }

        Iterator pages = layout.pages.iterator();
        while (pages.hasNext()) {
            pages.next();
            // Only PageRenderError and ResourceLoadError produce an ErrorReport, and one is built
            // for each page in the layout.
            if (host instanceof PageRenderError || host instanceof ResourceLoadError) {
                new ErrorReport(ErrorCodes.codeOf(host), host);
            }
        }

        // Runs after the page loop, whatever the error type, so the layout is redone once per
        // handled error.
        layout.relayout();
    }
}
