package unnamed;

import android.widget.TextView;

import android.app.Dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import com.talbeza.bookreader.BookPageView;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;
import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.xmlpull.v1.XmlPullParserException;

public final class Logger4 {
    public static final TypedComparator DEFAULT = new TypedComparator((byte) 15);
    public Object host;
    public Object config;
    public Object plugins;
    public Object registry;
    public Object state;
    public boolean initialized;
    public Object worker;
    // the viewer's selection: whether one is being made, its touch phase, the handle listener, the
    // last page rectangle it was laid out on and the CFI of the previous selection
    public boolean selecting;
    public Object phase;
    public Object touchEventListener;
    public Object lastPageRect;
    public Object previousCfi;
    // the stored books' conversion (Activity form, showLoading): its dialog, the text that shows how far it is, that
    // text, and its cancel button's answer
    public Dialog dialog;
    public TextView progressView;
    public String progressText;
    public volatile boolean cancelled;

    public Logger4(Activity activity, SQLiteDatabase database) {
        this.initialized = false;
        this.host = activity;
        this.registry = activity.getApplicationContext();
        this.state = database;
        this.worker = new ProgressDialog2(activity);
    }

    public Logger4(TaggedHolder holder, PageLoader[] loaders, TaggedWrapper cache) {
        this.host = new Handler(Looper.getMainLooper());
        this.plugins = holder;
        this.config = loaders;
        this.state = cache;
        SubscriptionRegistry subscriptionRegistry = new SubscriptionRegistry();
        this.registry = subscriptionRegistry;
        Thread thread = new ResolveTask2(this, subscriptionRegistry);
        this.worker = thread;
        thread.start();
    }

    public Logger4() {}

    public static void checkMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        int seed = StringDecoder.randomPositiveInt();
        String prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 82) : "";
        throw new IllegalStateException(StringDecoder.decodeXor(-106, prefix));
    }

    public final void attachPlugin(EnginePlugin plugin) {
        HashMap registered = (HashMap) this.host;
        StringBuilder sectionName = new StringBuilder();
        int seed = StringDecoder.randomPositiveInt();
        String prefix = seed * 3 % seed != 0 ? StringDecoder.decodeXor(17, "") : "";
        TraceUtil.beginSection(sectionName.append(StringDecoder.decodeXor(34, prefix)).append(plugin.getClass().getSimpleName()).toString());
        try {
            if (!registered.containsKey(plugin.getClass())) {
                // the decoded values and the text of the plugin are not used
                seed = StringDecoder.randomPositiveInt();
                prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 98) : "";
                StringDecoder.decodeXor(36, prefix);
                seed = StringDecoder.randomPositiveInt();
                prefix = seed * 5 % seed != 0 ? StringDecoder.decodeXor(99, "") : "";
                StringDecoder.decodeXor(3, prefix);
                plugin.toString();
                registered.put(plugin.getClass(), plugin);
                plugin.onAttachedToEngine((EnginePluginBinding) this.worker);
                if (plugin instanceof ActivityLauncherPlugin) {
                    ActivityLauncherPlugin activityPlugin = (ActivityLauncherPlugin) plugin;
                    ((HashMap) this.plugins).put(plugin.getClass(), activityPlugin);
                    if (hasConfig()) {
                        EventSender binding = (EventSender) this.state;
                        activityPlugin.activityBinding = binding;
                        ((HashSet) binding.attachedPlugins).add(activityPlugin);
                    }
                }
            } else {
                seed = StringDecoder.randomPositiveInt();
                String tagPrefix = (seed << 2) % seed != 0 ? StringDecoder.decodeXor(120, "") : "";
                String tag = StringDecoder.decodeXor(3, tagPrefix);
                StringBuilder message = new StringBuilder();
                seed = StringDecoder.randomPositiveInt();
                String part = seed * 5 % seed != 0 ? StringDecoder.decodeXor(126, "") : "";
                message.append(StringDecoder.decodeXor(3, part)).append(plugin);
                seed = StringDecoder.randomPositiveInt();
                part = (seed << 2) % seed != 0 ? StringDecoder.decodeXor(74, "") : "";
                message.append(StringDecoder.decodeXor(43, part)).append((EngineContext) this.registry);
                seed = StringDecoder.randomPositiveInt();
                part = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 83) : "";
                Log.w(tag, message.append(StringDecoder.decodeXor(3009, part)).toString());
            }
        } catch (Throwable thrown) {
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                thrown.addSuppressed(suppressed);
            }
            throw thrown;
        }
        Trace.endSection();
    }

    public final void attachActivity(Activity activity, ActivityLifecycle lifecycle) {
        EventSender binding = new EventSender();
        binding.permissionResultListeners = new HashSet<>();
        binding.attachedPlugins = new HashSet<>();
        binding.activityResultListeners = new HashSet<>();
        binding.newIntentListeners = new HashSet<>();
        binding.userLeaveHintListeners = new HashSet<>();
        binding.activity = activity;
        new HiddenLifecycleReference(lifecycle);
        this.state = binding;
        Intent intent = activity.getIntent();
        boolean flagged;
        if (intent == null) {
            flagged = false;
        } else {
            int seed = StringDecoder.randomPositiveInt();
            String prefix = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 19) : "";
            flagged = intent.getBooleanExtra(StringDecoder.decodeXor(91, prefix), false);
        }

        if (flagged) {
            // the decoded values are not used
            int seed = StringDecoder.randomPositiveInt();
            String prefix = seed * 3 % seed != 0 ? StringDecoder.decodeXor(119, "") : "";
            StringDecoder.decodeXor(-12, prefix);
            seed = StringDecoder.randomPositiveInt();
            prefix = seed * 5 % seed != 0 ? StringDecoder.decodeXor(118, "") : "";
            StringDecoder.decodeXor(4, prefix);
            String unusedValue = SymbolTable.theta.beta;
            seed = StringDecoder.randomPositiveInt();
            prefix = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 46) : "";
            StringDecoder.decodeXor(147, prefix);
        }

        EngineContext engine = (EngineContext) this.registry;
        engine.visibility.getClass();
        ControllerRegistry controllers = engine.controllers;
        io.flutter.embedding.engine.renderer.e renderer = engine.renderer;
        EngineExecutor executor = engine.executor;
        VisibilityController visibility = (VisibilityController) controllers.visibility;
        Context attachedContext = visibility.activity;
        if (attachedContext != null) {
            int seed = ClientStreamTracer$1.equals();
            String prefix = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(78, "") : "";
            throw new AssertionError(ClientStreamTracer$1.equals(prefix, 2655));
        }

        visibility.activity = activity;
        visibility.surfaceRenderer = renderer;
        visibility.platformViews = new ViewsChannel(executor);
        PlatformViewSurfaceManager surfaceManager = (PlatformViewSurfaceManager) controllers.surfaceManager;
        Context surfaceContext = surfaceManager.context;
        if (surfaceContext != null) {
            int seed = StringDecoder.randomPositiveInt();
            String prefix = seed * 3 % seed != 0 ? StringDecoder.decodeXor(97, "") : "";
            throw new AssertionError(StringDecoder.decodeXor(477, prefix));
        }

        surfaceManager.context = activity;
        (surfaceManager.renderer = new TaskHandler(executor, (byte) 22)).target = surfaceManager.releaseTask;
        visibility.platformViews.target = controllers;
        for (Object value : ((HashMap) this.plugins).values()) {
            ActivityLauncherPlugin plugin = (ActivityLauncherPlugin) value;
            EventSender current = (EventSender) this.state;
            plugin.activityBinding = current;
            ((HashSet) current.attachedPlugins).add(plugin);
        }

        this.initialized = false;
    }

    public final void broadcastMessage(String message) {
        ArrayList subscriptions = ((SubscriptionRegistry) this.registry).subscriptions;
        int size = subscriptions.size();
        for (int index = 0; index < size; index++) {
            ((Subscription) subscriptions.get(index)).messages.add(message);
        }
    }

    public final void release() {
        this.initialized = true;
        SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.registry;
        ArrayList subscriptions = subscriptionRegistry.subscriptions;
        int size = subscriptions.size();
        for (int index = 0; index < size; index++) {
            Subscription subscription = (Subscription) subscriptions.get(index);
            subscription.cancelled = true;
            subscription.callback.onResult((Object) null);
        }

        subscriptionRegistry.clear();
        ResolveTask2 workerThread = (ResolveTask2) this.worker;
        workerThread.stopped = true;
        workerThread.interrupt();
        ((ByteArrayLruCache) ((TaggedWrapper) this.state).delegate).evictAll();
    }

    public final void detachActivity() {
        if (!hasConfig()) {
            int seed = ClientStreamTracer$1.equals();
            String prefix = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 47) : "";
            String tag = ClientStreamTracer$1.equals(prefix, 145);
            seed = ClientStreamTracer$1.equals();
            prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 111) : "";
            Log.e(tag, ClientStreamTracer$1.equals(prefix, -38));
            return;
        }

        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(1, "") : "";
        TraceUtil.beginSection(ClientStreamTracer$1.equals(prefix, 175));
        try {
            for (Object value : ((HashMap) this.plugins).values()) {
                ActivityLauncherPlugin plugin = (ActivityLauncherPlugin) value;
                ((HashSet) plugin.activityBinding.attachedPlugins).remove(plugin);
                plugin.activityBinding = null;
            }
            clearEngine();
        } catch (Throwable thrown) {
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                thrown.addSuppressed(suppressed);
            }
            throw thrown;
        }
        Trace.endSection();
    }

    public final void clearEngine() {
        EngineContext engine = (EngineContext) this.registry;
        VisibilityController visibility = engine.visibility;
        ViewsChannel platformViews = visibility.platformViews;
        if (platformViews != null) {
            platformViews.target = null;
        }

        visibility.releaseViews();
        visibility.platformViews = null;
        visibility.activity = null;
        visibility.surfaceRenderer = null;
        PlatformViewSurfaceManager surfaceManager = engine.surfaceManager;
        TaskHandler handler = surfaceManager.renderer;
        if (handler != null) {
            handler.target = null;
        }

        Surface surface = surfaceManager.surface;
        if (surface != null) {
            surface.release();
            surfaceManager.surface = null;
            surfaceManager.surfaceControl = null;
        }

        surfaceManager.renderer = null;
        surfaceManager.context = null;
        this.config = null;
        this.state = null;
    }

    public final void showLoading() {
        Activity activity = (Activity) this.host;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ProgressDialog2 dialog = (ProgressDialog2) this.worker;
        dialog.setCancelable(false);
        dialog.show();
        new BookActionTask(activity, (SQLiteDatabase) this.state, new ViewHolderAdapter(this, (byte) 5)).execute(new Void[0]);
    }

    public final boolean hasConfig() {
        PluginConfig current = (PluginConfig) this.config;
        return current != null;
    }

    public final XhtmlSpanIndex loadCached(String name) {
        TaggedWrapper cacheHolder = (TaggedWrapper) this.state;
        XhtmlSpanIndex cached = (XhtmlSpanIndex) ((ByteArrayLruCache) cacheHolder.delegate).get(name);
        if (cached != null) {
            return cached;
        }

        XhtmlSpanIndex loaded;
        try {
            loaded = XhtmlSpanIndex.load((TaggedHolder) this.plugins, name);
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            return null;
        }

        ((ByteArrayLruCache) cacheHolder.delegate).put(name, loaded);
        return loaded;
    }

    public final void updatePage(String pageKey, PageBuilder page) {
        this.registry = pageKey;
        this.worker = page;
        if (!this.initialized) {
            checkMainThread();
            this.initialized = true;
        }

        checkMainThread();
        SelectionEventListener listener = (SelectionEventListener) this.config;
        if (listener == null) {
            return;
        }

        ContentHost contentHost = (ContentHost) listener;
        boolean enabled = page.enabled;
        RectF source = (RectF) page.source;
        RectF context = (RectF) page.context;
        BookPageView view = contentHost.view;
        RectF visibleBounds = view.visibleBounds;
        RectF selectionBounds = view.selectionBounds;
        if (enabled) {
            visibleBounds.set(context);
            selectionBounds.set(source);
        } else {
            visibleBounds.set(source);
            selectionBounds.set(context);
        }

        view.pendingPageUris = (ArrayList) page.chars;
        if (context.equals(source)) {
            SelectionOverlayView overlay = view.overlayView;
            overlay.endHandle = null;
            overlay.startHandle = null;
            overlay.invalidate();
        } else {
            view.startSelectionDrawable = new DialogBuilder(visibleBounds);
            DialogBuilder endDrawable = view.endSelectionDrawable = new DialogBuilder(selectionBounds);
            SelectionOverlayView overlay = view.overlayView;
            HitTester startHandle = view.startSelectionHandle;
            DialogBuilder startDrawable = view.startSelectionDrawable;
            HitTester endHandle = view.endSelectionHandle;
            overlay.startHandle = startHandle;
            overlay.startDrawable = startDrawable;
            overlay.endHandle = endHandle;
            overlay.endDrawable = endDrawable;
            overlay.invalidate();
        }

        LinkResolver selectionListener = view.selectionListener;
        if (selectionListener != null) {
            selectionListener.show();
        }
    }
}
