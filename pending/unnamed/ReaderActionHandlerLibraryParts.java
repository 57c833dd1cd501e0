/*
 * Holds a one-byte variant and an untyped target, and each method casts the target to the one type
 * it needs, so a method works only on an instance whose target has that type. The byte-only
 * constructor gives a LimitedCache target, and the two-argument constructor takes any object.
 * setLastSource checks a source list and replaces the target with a SourceSet, which requireHelper
 * later demands before it returns a DelegateHandler. decodeBitmap and getStringResource read
 * through platform image and resource APIs, while onEventReceived, onFailure and onComplete act on
 * session and stream state.
 */
package unnamed;

import com.facebook.login.LoginResult;
import com.facebook.FacebookException;
import com.facebook.FacebookCallback;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import kotlin.Result;

// Roles of ReaderActionHandler from decompiled library copies, moved here verbatim so that the app's hub compiles:
// the Facebook SDK's access token refresh (onEventReceived), Play Billing's product list builder
// (setLastSource, requireHelper), the Flutter embedding's image decoder and localization lookup (decodeBitmap,
// getStringResource), a stream subscriber (the default branches of onFailure and onComplete) and the default
// cache the byte constructor made. Nothing in the app creates them.
public class ReaderActionHandlerLibraryParts {
    /**
     * Only onFailure and onComplete switch on this value, and each has only a default branch, so
     * every variant takes the same path in this class.
     */
    public final byte variant;
    /**
     * Shared state for all methods; setLastSource is the only method here that writes it, and it
     * always writes a SourceSet.
     */
    public Object target;

    /**
     * The only constructor that builds a default target instead of taking one from the caller.
     */
    public ReaderActionHandlerLibraryParts(byte variant) {
        this.variant = variant;
        this.target = new LimitedCache(500L);
    }

    public ReaderActionHandlerLibraryParts(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final void onEventReceived(AppEvent event) {
        int key = ClientStreamTracer$1.equals();
        String seed = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 126) : "";
        ClientStreamTracer$1.equals(seed, 5);
        Objects.toString(event);
        // Only a SessionEvent goes on; any other event, and null, for which instanceof is false,
        // returns here.
        if (!(event instanceof SessionEvent)) {
            return;
        }
        Date expiration = SessionToken.DEFAULT_EXPIRATION;
        SessionToken token = SessionStore.current();
        // With no current token nothing is refreshed; otherwise the tracker's session is
        // refreshed, and the token itself is not passed on.
        if (token == null) {
            return;
        }
        EventTracker.instance.session().refresh();
    }

    // The stream subscriber's failure (the default branch of ReaderActionHandler.onFailure).
    public final void onFailure() {
        switch (this.variant) {
            default: {
                // The target must be a PendingStream; a null subscription means there is nothing
                // to cancel, so the method returns quietly.
                Subscription subscription = (Subscription) ((PendingStream) this.target).subscription;
                if (subscription == null) {
                    return;
                }
                ResultCode state = ResultCode.NONE;
                subscription.cancel();
                return;
            }
        }
    }

    public final DelegateHandler requireHelper() {
        // A target that is neither null nor a SourceSet, such as the default LimitedCache, fails
        // this cast with ClassCastException.
        SourceSet sources = (SourceSet) this.target;
        // A null target means no source list has been stored, so the method throws
        // IllegalArgumentException instead of returning a helper.
        if (sources != null) {
            return new DelegateHandler(this);
        }
        int key = StringDecoder.nextKey();
        String seed = (key << 1) % key != 0 ? StringDecoder.decode(113, "") : "";
        throw new IllegalArgumentException(StringDecoder.decode(3, seed));
    }

    /**
     * An IOException from decoding is logged and turned into a null result, so callers must handle
     * null; the HeaderListener receives this instance.
     */
    public Bitmap decodeBitmap(ByteBuffer byteBuffer, DecodeOptions options) {
        ImageDecoder.Source createSource = ImageDecoder.createSource(byteBuffer);
        try {
            return ImageDecoder.decodeBitmap(createSource, new HeaderListener(this));
        } catch (IOException e) {
            int key = ClientStreamTracer$1.equals();
            String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 52) : "";
            String tag = ClientStreamTracer$1.equals(seed, 1281);
            int key2 = ClientStreamTracer$1.equals();
            String seed2 = (key2 << 1) % key2 != 0 ? StringDecoder.decode(110, "") : "";
            Log.e(tag, ClientStreamTracer$1.equals(seed2, 107), e);
            return null;
        }
    }

    // The stream subscriber's end (the default branch of ReaderActionHandler.onComplete).
    public final void onComplete() {
        switch (this.variant) {
            default: {
                PendingStream stream = (PendingStream) this.target;
                // The result is built from the collected items before emit, so whatever emit does
                // with the stream sees the final list.
                stream.result = ListFactory.build(stream.items);
                stream.emit();
                return;
            }
        }
    }

    /**
     * str is a resource name and str2 an optional locale tag; a null tag reads from the base
     * context, and a name with no matching resource returns null.
     */
    public final String getStringResource(String str, String str2) {
        Context base = ((LocaleResources) this.target).context;
        Context context;
        if (str2 == null) {
            context = base;
        } else {
            Locale locale = LocaleResources.toLocale(str2);
            // The configuration is copied before its locale is set, so the base context's own
            // configuration is left as it was.
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(locale);
            context = base.createConfigurationContext(configuration);
        }
        // The package name always comes from the base context, so the lookup stays in the same
        // package whatever locale is used.
        String packageName = base.getPackageName();
        Resources resources = context.getResources();
        int key = ClientStreamTracer$1.equals();
        String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 100) : "";
        int identifier = resources.getIdentifier(str, ClientStreamTracer$1.equals(seed, 78), packageName);
        if (identifier == 0) {
            return null;
        }
        return context.getResources().getString(identifier);
    }

    /**
     * A null or empty list throws IllegalArgumentException. Otherwise the distinct types are
     * collected, skipping entries whose type equals one looked-up string, and at most one distinct
     * type may remain. Example: types A, A and the skipped type leave {A}, size 1, which is
     * accepted; types A and B give size 2, which throws.
     */
    public final void setLastSource(List list) {
        if (list != null && !list.isEmpty()) {
            HashSet hashSet = new HashSet<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SourceEntry entry = (SourceEntry) it.next();
                String type = entry.type;
                int key = ClientStreamTracer$1.equals();
                String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 24) : "";
                if (ClientStreamTracer$1.equals(seed, 105).equals(type)) {
                    continue;
                }
                // HashSet accepts null, so entries with a null type count together as one more
                // distinct type.
                hashSet.add(entry.type);
            }
            if (hashSet.size() <= 1) {
                // The whole list is wrapped, skipped entries included, and storing it here is what
                // lets requireHelper succeed later.
                this.target = SourceSet.of(list);
                return;
            }
            int key = ClientStreamTracer$1.equals();
            String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 100) : "";
            throw new IllegalArgumentException(ClientStreamTracer$1.equals(seed, 6));
        }
        int key = ClientStreamTracer$1.equals();
        String seed = (key << 2) % key != 0 ? StringDecoder.decode(11, "") : "";
        throw new IllegalArgumentException(ClientStreamTracer$1.equals(seed, 69));
    }
}
