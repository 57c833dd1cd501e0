/*
 * Wraps one delegate object together with a byte tag that chooses how the interface callbacks
 * treat it. The constructors set both together: tag 14 holds a consent-status EnumMap, tag 12 a
 * byte-array LRU cache, tag 6 a sorted set of package-name prefixes, and other tags either a
 * caller-supplied object or an empty LinkedHashSet. Each callback switches on the tag and casts
 * the delegate, so the tag must always match the delegate's real type. Other tags make those
 * callbacks do nothing. The consent setters and toString work only when the delegate is the
 * EnumMap from tag 14.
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

public final class TaggedWrapper implements Comparable2, BookChangeListener, StateListener, CompletionCallback2 {
    /**
     * Shared state read by every callback; its concrete type is fixed by the constructor that set
     * the tag.
     */
    public final Object delegate;

    public final byte tag;

    /**
     * Copies the caller's entries into a new map, so later setStatus calls leave the argument
     * unchanged.
     */
    public TaggedWrapper(EnumMap enumMap) {
        this.tag = 14;
        this.delegate = new EnumMap(ConsentType.class);
        ((EnumMap) this.delegate).putAll(enumMap);
    }

    /**
     * Any tag can be paired with any object here, so the caller must supply the delegate type that
     * tag's callbacks cast to.
     */
    public TaggedWrapper(Object obj, byte b) {
        this.tag = b;
        this.delegate = obj;
    }

    public TaggedWrapper(byte b) {
        this.tag = b;
        switch (b) {
            case 12:
                this.delegate = new ByteArrayLruCache((byte) 2, 1048576);
                return;
            case 14:
                this.delegate = new EnumMap(ConsentType.class);
                return;
            default:
                this.delegate = new LinkedHashSet();
                return;
        }
    }

    /**
     * Builds a prefix set from the given names plus the app's own package name, skipping names
     * already covered by a stored prefix.
     */
    public TaggedWrapper(Context context, ArrayList arrayList) {
        this.tag = (byte) 6;
        this.delegate = new TreeSet();
        ((TreeSet) this.delegate).clear();
        HashSet hashSet = new HashSet();
        hashSet.addAll(arrayList);
        if (context != null) {
            hashSet.add(context.getApplicationContext().getPackageName());
        }

        // HashSet order is unspecified, so which names are kept can depend on the order in which
        // they are visited.
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            boolean keep = true;
            Iterator it2 = ((TreeSet) this.delegate).iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                // an entry that already covers this prefix makes it redundant
                if (str.startsWith(str2)) {
                    keep = false;
                    continue;
                }
                // Example: with {"com.a"} stored, adding "com" removes "com.a", and "com" is added
                // afterwards.
                if (str2.startsWith(str)) {
                    ((TreeSet) this.delegate).remove(str2);
                }
                // Scanning stops at the first stored entry that is not a prefix of str, after any
                // removal, so removing during iteration is followed directly by leaving the loop.
                break;
            }
            if (keep) {
                ((TreeSet) this.delegate).add(str);
            }
        }
    }

    // The design picked in the shelf-design list (kind 3).
    @Override
    public final void onEvent(BookEvent2 obj) {
        // The tag is not checked, so this works only when the delegate is the bookshelf-design
        // activity.
        if (!(obj instanceof BookEvent2)) {
            return;
        }
        SelectBookshelfDesignActivity activity = (SelectBookshelfDesignActivity) this.delegate;
        BookEvent2 bookEvent = (BookEvent2) obj;
        Toast toast = SelectBookshelfDesignActivity.shelfToast;
        activity.selectDesign(bookEvent);
    }

    @Override
    public final void onComplete2() {
        byte b = this.tag;
        Object obj = this.delegate;
        // For tag 7 this reports an error with the flag set to false; other tags are ignored.
        switch (b) {
            case 7:
                ((BookImporter) obj).showError(false);
                return;
            default:
                return;
        }
    }

    public final void setStatus(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.delegate).put(consentType, consentStatus);
    }

    /**
     * Codes -20 and 0 both map to API. For example, 30 gives INITIALIZATION, and an unlisted code
     * such as 5 gives UNSET.
     */
    public final void setStatusFromCode(ConsentType consentType, int i) {
        ConsentStatus consentStatus;
        switch (i) {
            case -30:
                consentStatus = ConsentStatus.TCF;
                break;
            case -20:
                consentStatus = ConsentStatus.API;
                break;
            case -10:
                consentStatus = ConsentStatus.MANIFEST;
                break;
            case 0:
                consentStatus = ConsentStatus.API;
                break;
            case 30:
                consentStatus = ConsentStatus.INITIALIZATION;
                break;
            default:
                consentStatus = ConsentStatus.UNSET;
                break;
        }
        ((EnumMap) this.delegate).put(consentType, consentStatus);
    }

    @Override
    public final void onComplete() {
        byte b = this.tag;
        Object obj = this.delegate;
        switch (b) {
            // Without a network connection this only shows an error with the flag set to true;
            // otherwise it starts a sync task built from the importer's fields.
            case 7:
                BookImporter bookImporter = (BookImporter) obj;
                boolean isNetworkConnected = CommonUtils.isNetworkConnected((Context) bookImporter.context);
                if (!isNetworkConnected) {
                    bookImporter.showError(true);
                    return;
                }
                new BookInfoSyncTask(bookImporter, (BookRepository2) bookImporter.host, (BookInfoServerManagementActivity) bookImporter.activity).start(new Void[0]);
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.tag) {
            case 14:
                // Appends one status code for each ConsentType, in enum declaration order, using
                // UNSET where a type has no entry, so the result always covers every type.
                StringBuilder sb = new StringBuilder("");
                ConsentType[] values = ConsentType.values();
                int length = values.length;
                for (int i = 0; i < length; i++) {
                    ConsentType consentType = values[i];
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.delegate).get(consentType);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
