/*
 * Bundles client settings into immutable form: the scope set, a map of optional APIs, two names
 * and sign-in settings, with a null input replaced by an empty set, an empty map or
 * SignInSettings.DEFAULT. The constructor then derives a second scope set, and construction
 * completes only when the optional API map holds no values.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

// A role of BookPageController copied from Play services (its client settings: scopes, optional APIs, account
// names and sign-in options), moved here verbatim; nothing in the app creates it.
public final class BookPageControllerLibraryParts {
    /**
     * The field names do not match their contents. pageView holds the given scopes and pageAdapter
     * the derived set. pendingViews holds the optional API map, mainHandler and loadingFlag the
     * two names, and updatingFlag the sign-in settings. The constructor leaves state unset.
     */
    public Object pageView;
    public Object pageAdapter;
    public Object pendingViews;
    public Object mainHandler;
    public Object loadingFlag;
    public Object updatingFlag;
    public Object state;

    public BookPageControllerLibraryParts(Set scopes, OptionalApiMap optionalApis, String primaryName, String secondaryName, SignInSettings signInSettings) {
        Map map = optionalApis;
        this.pageView = scopes != null ? Collections.unmodifiableSet(scopes) : Collections.EMPTY_SET;
        if (optionalApis == null) {
            map = Collections.EMPTY_MAP;
        }
        this.pendingViews = map;
        this.mainHandler = primaryName;
        this.loadingFlag = secondaryName;
        if (signInSettings == null) {
            signInSettings = SignInSettings.DEFAULT;
        }
        this.updatingFlag = signInSettings;
        HashSet allScopes = new HashSet<>((Collection) this.pageView);
        Iterator iterator = map.values().iterator();
        // One value in the map is enough to stop construction: the first one found goes to
        // ThrowHelper.castFailure and its result is thrown, so pageAdapter is set only for an
        // empty or null map.
        if (iterator.hasNext()) {
            throw ThrowHelper.castFailure(iterator);
        }
        this.pageAdapter = Collections.unmodifiableSet(allScopes);
    }
}
