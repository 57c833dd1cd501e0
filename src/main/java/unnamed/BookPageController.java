/*
 * Holds seven untyped fields whose meaning depends entirely on which constructor built the object.
 * The byte constructor sets up either a flag with four maps (kind 9) or a set of flows and one
 * event channel. Other constructors take notification texts from a Context, store their arguments
 * unchanged, or derive lazies from an ApplicationStatus. Each method casts a field to one fixed
 * type, so it only works on objects made by the matching constructor.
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

public final class BookPageController {
    /**
     * Typed Object because each constructor stores a different kind of value here, and the methods
     * below cast back to the type they expect.
     */
    public final Object pageView;
    public Object pageAdapter;
    public final Object pendingViews;
    public final Object mainHandler;
    public final Object loadingFlag;
    public final Object updatingFlag;
    public Object state;

    public BookPageController(byte kind) {
        switch (kind) {
            case 9:
                this.pageView = new AtomicBoolean();
                this.pageAdapter = null;
                // Capacity 16 with load factor 1.0 gives a resize threshold of 16 × 1.0 = 16, so
                // each map grows only when the 17th entry is added.
                this.pendingViews = new HashMap<>(16, 1.0F);
                this.mainHandler = new HashMap<>(16, 1.0F);
                this.loadingFlag = new HashMap<>(16, 1.0F);
                this.updatingFlag = new HashMap<>(16, 1.0F);
                this.state = null;
                return;
            default: {
                // Any kind other than 9 lands here. The StateFlowHolder is built over the same
                // flow that pageView holds, so both fields see one value.
                kotlinx.coroutines.flow.MutableStateFlow idleHolder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(IdleState.IDLE);
                this.pageView = idleHolder;
                this.pageAdapter = new StateFlowHolder(idleHolder);
                kotlinx.coroutines.flow.MutableStateFlow emptyHolder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
                this.pendingViews = emptyHolder;
                this.mainHandler = new StateFlowHolder(emptyHolder);
                // The chained assignment makes both fields refer to a single EventChannel, so
                // anything offered through loadingFlag goes to the same channel that updatingFlag
                // refers to.
                this.updatingFlag = this.loadingFlag = new EventChannel();
                // Taps on the page while a menu is open (DisplayMode.DEFAULT, ReaderGestureListener), which the menus'
                // view models collect.
                this.state = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                return;
            }
        }
    }

    /**
     * Texts are resolved once through the given Context's resources and kept as plain strings.
     */
    public BookPageController(Context context) {
        this.pageView = context.getString(R.string.notification_download);
        this.pageAdapter = context.getString(R.string.notification_storage_permission_denied_notice);
        this.pendingViews = context.getString(R.string.notification_storage_permission_denied_title);
        this.mainHandler = context.getString(R.string.notification_error);
        this.loadingFlag = context.getString(R.string.notification_failure_reason);
        context.getString(R.string.notification_failure_title_decode_couldnt_create_instance);
        this.updatingFlag = context.getString(R.string.notification_failure_title_decode_enterprise);
        context.getString(R.string.notification_failure_title_null_pointer_exception);
        this.state = context.getString(R.string.notification_failure_title_other);
    }

    /**
     * The getClass calls throw NullPointerException for a null source or uri before any field is
     * assigned. c, options, e and callback are stored without checks, and state always starts as a
     * new ByteBox of kind 9.
     */
    public BookPageController(BookItem source, Uri uri, String c, CacheEntry2 options, String e, BookEntrySource callback) {
        int seed = ClientStreamTracer$1.equals();
        String label = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(78, "");
        ClientStreamTracer$1.equals(label, 3);
        source.getClass();
        int seed2 = ClientStreamTracer$1.equals();
        String label2 = seed2 * 5 % seed2 != 0 ? StringDecoder.decode(85, "") : "";
        ClientStreamTracer$1.equals(label2, 6);
        uri.getClass();
        this.pageView = source;
        this.pageAdapter = uri;
        this.pendingViews = c;
        this.mainHandler = options;
        this.loadingFlag = e;
        this.updatingFlag = callback;
        this.state = new ByteBox((byte) 9);
    }

    /**
     * Stores the boxed values unchanged, and any of them may be null.
     */
    public BookPageController(Integer i, ValueHolder valueHolder, Boolean bool, Integer i3, ValueHolder valueHolder2, Integer i4, Boolean bool2) {
        this.pageView = i;
        this.pageAdapter = valueHolder;
        this.pendingViews = bool;
        this.mainHandler = i3;
        this.loadingFlag = valueHolder2;
        this.updatingFlag = i4;
        this.state = bool2;
    }

    /**
     * The two providers are looked up immediately. The four lazies each wrap a LazyProvider
     * holding this object with kinds 0 to 3, so nothing they supply is built until its first
     * getValue.
     */
    public BookPageController(ApplicationStatus applicationStatus) {
        int seed = StringDecoder.seed();
        String label = seed * 5 % seed == 0 ? "" : StringDecoder.decode(34, "");
        StringDecoder.decode(387, label);
        this.pageView = applicationStatus;
        this.pageAdapter = (ProviderHost) FeatureFlags.get(applicationStatus, ProviderHost.class);
        this.pendingViews = (ComponentSource) FeatureFlags.get(applicationStatus, ComponentSource.class);
        this.mainHandler = DialogUtils.createLazy(new LazyProvider(this, (byte) 0));
        this.loadingFlag = DialogUtils.createLazy(new LazyProvider(this, (byte) 1));
        this.updatingFlag = DialogUtils.createLazy(new LazyProvider(this, (byte) 2));
        this.state = DialogUtils.createLazy(new LazyProvider(this, (byte) 3));
    }

    /**
     * Only valid when the byte constructor took the default branch; otherwise the cast throws
     * ClassCastException.
     */
    public final void emitInitialState() {
        IdleState idleState = IdleState.STARTED;
        ((EventChannel) this.loadingFlag).offer(idleState);
    }

    /**
     * Needs the ApplicationStatus constructor, since mainHandler must be a Lazy. getClass throws
     * NullPointerException if the lazy produced null.
     */
    public final ViewerState getCurrentState() {
        Object value = ((Lazy) this.mainHandler).getValue();
        int seed = StringDecoder.seed();
        String label = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 112);
        StringDecoder.decode(3, label);
        value.getClass();
        return (ViewerState) value;
    }

    // The application's form: its database helper, built once by LazyProvider kind 0.
    public final DatabaseUpgradeHelper helper() {
        // Reads the same lazy as getCurrentState, so whichever is called first builds the value
        // for both.
        return (DatabaseUpgradeHelper) ((Lazy) this.mainHandler).getValue();
    }

    /**
     * Nothing checks that emitInitialState ran first. STARTED and FINISHED simply reach the shared
     * channel in the order they are offered.
     */
    public final void emitFinalState() {
        IdleState idleState = IdleState.FINISHED;
        ((EventChannel) this.loadingFlag).offer(idleState);
    }

}
