/*
 * Each instance holds one delegate and a tag byte, and every method casts the delegate to the type
 * its role expects and forwards to it, so calling a method whose role does not match the delegate
 * fails with ClassCastException. queryToMap is the only method with logic of its own: it copies
 * rows from a content provider into a map. The remaining methods step a pager, build or finish a
 * sign-in loader, wrap resources in a fetcher, route one named channel call, count down a latch or
 * remove a listener under the instance lock. No method shown here reads the tag.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;

import kotlin.Result;
import kotlin.Unit;

// Roles of TaggedWrapper copied from decompiled libraries, moved here verbatim so that the app's hub compiles:
// Play services' config content query (queryToMap, kind 16, which ConfigProvider runs), a transport's failed
// request backoff (onRequestFailed), the pager's accessibility page step (accept2), the sign-in hub's loader
// (onCreateLoader, onLoadFinished, onReset), an image loader's resource fetcher (createFetcher), a platform channel's
// method call (dispatchMethodCall), a task latch (onComplete(Task)) and a listener set (removeListener).
public final class TaggedWrapperLibraryParts {
    /**
     * The single target shared by every role; its runtime type decides which methods can be called
     * without a cast failure.
     */
    public final Object delegate;

    public final byte tag;

    public TaggedWrapperLibraryParts(Object obj, byte b) {
        this.tag = b;
        this.delegate = obj;
    }

    /**
     * Reads the config provider's URI through an unstable client, taking column 0 as key and
     * column 1 as value. A null client, a null cursor, zero rows, an unfinished read or a
     * RemoteException each yield the shared empty map instead of a partial one.
     */
    public final Object queryToMap() {
        ConfigProvider configProvider = (ConfigProvider) this.delegate;
        ContentResolver contentResolver = configProvider.contentResolver;
        Uri uri = configProvider.uri;
        ContentProviderClient acquireUnstableContentProviderClient = contentResolver.acquireUnstableContentProviderClient(uri);
        if (acquireUnstableContentProviderClient == null) {
            Log.w("", "");
            return Collections.EMPTY_MAP;
        }
        try (Cursor query = acquireUnstableContentProviderClient.query(uri, ConfigProvider.COLUMNS, null, null, null)) {
            if (query == null) {
                Log.w("", "");
                return Collections.EMPTY_MAP;
            }
            int count = query.getCount();
            if (count == 0) {
                return Collections.EMPTY_MAP;
            }
            // Small results use CompactMap sized exactly; above 256 rows a HashMap with load
            // factor 1.0 is used, so 300 rows get capacity 512 with threshold 512 and never
            // rehash. A repeated key keeps the later row's value.
            Map map2 = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                map2.put(query.getString(0), query.getString(1));
            }
            // If moveToNext returned false before passing the last row, the rows read so far are
            // discarded.
            if (!query.isAfterLast()) {
                Log.w("", "");
                return Collections.EMPTY_MAP;
            }
            return map2;
        } catch (RemoteException e) {
            Log.w("", "", e);
            return Collections.EMPTY_MAP;
        } finally {
            // Try-with-resources closes the cursor before this runs, so the client is released
            // after its cursor on every path once it was acquired.
            acquireUnstableContentProviderClient.release();
        }
    }

    @Override
    public final void onRequestFailed(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((BackoffConfig) this.delegate).handleFailure(str, i, iOException, bArr, map);
    }

    @Override
    public final boolean accept2(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        LoaderHolder loaderHolder = (LoaderHolder) this.delegate;
        // Takes the index one below the given pager's current item, but passes it to the held
        // pager's c only when that pager's B field is true; the method returns true either way.
        int item = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager22 = (ViewPager2) loaderHolder.view;
        boolean z = viewPager22.B;
        if (!z) {
            return true;
        }
        viewPager22.c(item, true);
        return true;
    }

    /**
     * The loader starts with a zero-permit semaphore, so any acquire on it waits until a release,
     * and it shares the global registered-client set as its tasks rather than a copy.
     */
    @Override
    public final ActivityTask2 onCreateLoader(int i, Bundle bundle) {
        SignInHubActivity signInHubActivity = (SignInHubActivity) this.delegate;
        Set set = ConnectionlessClient.registeredClients;
        synchronized (set) {}
        SignInPermitLoader signInPermitLoader = new SignInPermitLoader(signInHubActivity);
        signInPermitLoader.semaphore = new Semaphore(0);
        signInPermitLoader.tasks = set;
        return signInPermitLoader;
    }

    /**
     * The wrapped loader is built from coverLoader for Uri to ParcelFileDescriptor and paired with
     * the held Resources.
     */
    @Override
    public final ImageModelLoader createFetcher(CoverLoader coverLoader) {
        return new ResourceIdLoader((Resources) this.delegate, coverLoader.build(Uri.class, ParcelFileDescriptor.class));
    }

    /**
     * With no channel delegate the call returns without answering result. Otherwise the method
     * name is matched and its ArrayList argument supplies two strings at indexes 0 and 1 to the
     * handler, which answers result itself.
     */
    @Override
    public final void dispatchMethodCall(TaggedHolder taggedHolder, CallbackDispatcher result) {
        MultiCallbackAdapter multiCallbackAdapter = (MultiCallbackAdapter) this.delegate;
        ChannelDelegate delegate = (ChannelDelegate) multiCallbackAdapter.delegate;
        if (delegate == null) {
            int seed = StringDecoder.seed();
            String s = (seed << 2) % seed != 0 ? StringDecoder.decode(18, "") : "";
            StringDecoder.decode(5, s);
            int seed1 = StringDecoder.seed();
            String s2 = (seed1 << 1) % seed1 != 0 ? ClientStreamTracer$1.equals("", 120) : "";
            StringDecoder.decode(3591, s2);
            return;
        }
        String str = (String) taggedHolder.first;
        Object obj = taggedHolder.second;
        int seed = StringDecoder.seed();
        String s = seed * 5 % seed == 0 ? "" : StringDecoder.decode(107, "");
        StringDecoder.decode(4, s);
        int seed1 = StringDecoder.seed();
        String s2 = seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(93, "");
        StringDecoder.decode(23, s2);
        int seed2 = StringDecoder.seed();
        String s4 = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 91) : "";
        StringDecoder.decode(3, s4);
        int hashCode = str.hashCode();
        // The hash comparison rejects most names cheaply; the equals check that follows is still
        // needed because different strings can share a hash.
        if (hashCode != -1754395641) {
            result.sendNull();
            return;
        }
        int seed3 = StringDecoder.seed();
        String s6 = (seed3 << 1) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 6);
        if (!str.equals(StringDecoder.decode(6, s6))) {
            result.sendNull();
            return;
        }
        // Only IllegalStateException becomes an error reply carrying its message; a wrong argument
        // type or a short list propagates out of this method.
        try {
            ArrayList arrayList = (ArrayList) obj;
            String str2 = (String) arrayList.get(0);
            String str3 = (String) arrayList.get(1);
            ((ChannelDelegate) multiCallbackAdapter.delegate).handle(str2, str3, result);
        } catch (IllegalStateException e) {
            int seed4 = StringDecoder.seed();
            String s7 = (seed4 << 2) % seed4 == 0 ? "" : StringDecoder.decode(30, "");
            result.report(StringDecoder.decode(5, s7), e.getMessage(), (Object) null);
        }
    }

    /**
     * Ignores the loader and its data, returning the activity's stored M and N as its result
     * before finishing it.
     */
    @Override
    public final void onLoadFinished(ActivityTask2 activityTask2, Object obj) {
        SignInHubActivity signInHubActivity = (SignInHubActivity) this.delegate;
        signInHubActivity.setResult(signInHubActivity.M, signInHubActivity.N);
        signInHubActivity.finish();
    }

    /**
     * Counts down regardless of whether the task succeeded, failed or was cancelled, so a waiter
     * is released in every case.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task2) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Locks on this wrapper, not on the set; removing a listener that is absent leaves the set
     * unchanged.
     */
    public final void removeListener(Tracker2 tracker2) {
        synchronized (this) {
            ((LinkedHashSet) this.delegate).remove(tracker2);
        }
    }

    /**
     * Nothing to release when the loader is reset.
     */
    @Override
    public final void onReset() {
    }
}
