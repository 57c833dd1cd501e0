/*
 * Keeps the plugins attached to one engine and binds an activity to that engine, all through
 * untyped fields that each method casts. attachPlugin registers a plugin once per class in the
 * host map and hands it the worker binding; an activity-aware plugin is also kept in the plugins
 * map and is bound at once to the current activity binding, but only while config is set.
 * attachActivity builds a new binding in state, gives the activity to the engine's visibility
 * controller and surface manager, then binds every kept activity-aware plugin. detachActivity
 * undoes that binding and calls clearEngine, which releases views and the surface and nulls config
 * and state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;
import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.HashSet;

// The role of Logger4 that is Flutter's engine connection registry, decompiled into the app (attaching plugins and
// the activity to an engine, detaching them), moved here verbatim so that Logger4 compiles. Nothing in the app
// creates it; the fields are the ones these methods read.
public final class Logger4LibraryParts {
    /**
     * Map from plugin class to plugin instance; its keys are what stops a second plugin of the
     * same class from being registered.
     */
    public Object host;
    /**
     * Only ever tested for null by hasConfig; clearEngine sets it to null, after which
     * attachPlugin no longer binds activity plugins immediately and detachActivity only logs an
     * error.
     */
    public Object config;
    /**
     * Map from plugin class to the activity-aware plugins, walked by attachActivity to bind them
     * and by detachActivity to unbind them.
     */
    public Object plugins;
    /**
     * The engine context whose visibility controller and surface manager receive the activity.
     */
    public Object registry;
    /**
     * The current activity binding, replaced by attachActivity and set to null by clearEngine.
     */
    public Object state;
    /**
     * Set to false at the end of attachActivity.
     */
    public boolean initialized;
    /**
     * The binding passed to each plugin's onAttachedToEngine.
     */
    public Object worker;

    /**
     * The trace section opened here is closed on both the normal and the throwing path, so
     * sections stay balanced even when a plugin's attach callback fails.
     */
    public final void attachPlugin(EnginePlugin plugin) {
        HashMap registered = (HashMap) this.host;
        StringBuilder sectionName = new StringBuilder();
        int seed = StringDecoder.randomPositiveInt();
        String prefix = seed * 3 % seed != 0 ? StringDecoder.decodeXor(17, "") : "";
        TraceUtil.beginSection(sectionName.append(StringDecoder.decodeXor(34, prefix)).append(plugin.getClass().getSimpleName()).toString());
        try {
            // Registration is keyed by class: a second instance of an already registered class is
            // not attached at all, only reported in a warning.
            if (!registered.containsKey(plugin.getClass())) {
                // the decoded values and the text of the plugin are not used
                seed = StringDecoder.randomPositiveInt();
                prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 98) : "";
                StringDecoder.decodeXor(36, prefix);
                seed = StringDecoder.randomPositiveInt();
                prefix = seed * 5 % seed != 0 ? StringDecoder.decodeXor(99, "") : "";
                StringDecoder.decodeXor(3, prefix);
                plugin.toString();
                // The plugin is put in the map before onAttachedToEngine runs, so it stays
                // registered even if that callback throws.
                registered.put(plugin.getClass(), plugin);
                plugin.onAttachedToEngine((EnginePluginBinding) this.worker);
                if (plugin instanceof ActivityLauncherPlugin) {
                    ActivityLauncherPlugin activityPlugin = (ActivityLauncherPlugin) plugin;
                    ((HashMap) this.plugins).put(plugin.getClass(), activityPlugin);
                    // Without config the plugin is only recorded; the loop in attachActivity binds
                    // it later.
                    if (hasConfig()) {
                        EventSender binding = (EventSender) this.state;
                        // Binding is two-way: the plugin points at the binding and the binding's
                        // set holds the plugin, which is what detachActivity later undoes.
                        activityPlugin.activityBinding = binding;
                        ((HashSet) binding.attachedPlugins).add(activityPlugin);
                    }
                }
            } else {
                // Warning branch for a duplicate class; the message joins decoded text with the
                // rejected plugin and the engine context.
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
            // Ends the trace section before rethrowing; a failure while ending it is attached as
            // suppressed so the original throwable is the one that propagates.
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                thrown.addSuppressed(suppressed);
            }
            throw thrown;
        }
        Trace.endSection();
    }

    /**
     * Replaces state with a fresh binding whose five listener sets start empty; the previous
     * binding is not detached here.
     */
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
        // A missing intent counts as the extra being false.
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

        // Both the visibility controller and the surface manager must be free of an activity
        // before wiring starts; each check throws an AssertionError instead of replacing an
        // activity already attached.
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

        // The visibility controller gets the activity, the engine's renderer and a new views
        // channel built on the engine's executor.
        visibility.activity = activity;
        visibility.surfaceRenderer = renderer;
        visibility.platformViews = new ViewsChannel(executor);
        PlatformViewSurfaceManager surfaceManager = (PlatformViewSurfaceManager) controllers.surfaceManager;
        Context surfaceContext = surfaceManager.context;
        // Same precondition for the surface manager: its context must still be null.
        if (surfaceContext != null) {
            int seed = StringDecoder.randomPositiveInt();
            String prefix = seed * 3 % seed != 0 ? StringDecoder.decodeXor(97, "") : "";
            throw new AssertionError(StringDecoder.decodeXor(477, prefix));
        }

        surfaceManager.context = activity;
        (surfaceManager.renderer = new TaskHandler(executor, (byte) 22)).target = surfaceManager.releaseTask;
        visibility.platformViews.target = controllers;
        // Binds each recorded activity plugin to the new binding, including plugins attached while
        // no binding existed.
        for (Object value : ((HashMap) this.plugins).values()) {
            ActivityLauncherPlugin plugin = (ActivityLauncherPlugin) value;
            EventSender current = (EventSender) this.state;
            plugin.activityBinding = current;
            ((HashSet) current.attachedPlugins).add(plugin);
        }

        // Cleared only after every plugin has been bound.
        this.initialized = false;
    }

    /**
     * Requires config to be set; otherwise it logs an error and returns, leaving plugins bound and
     * the engine untouched.
     */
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
            // Each plugin is removed from its binding's set and loses its binding before the
            // engine is cleared.
            for (Object value : ((HashMap) this.plugins).values()) {
                ActivityLauncherPlugin plugin = (ActivityLauncherPlugin) value;
                ((HashSet) plugin.activityBinding.attachedPlugins).remove(plugin);
                plugin.activityBinding = null;
            }
            // Runs inside the trace section, so a failure here is rethrown by the same end-section
            // handling as in attachPlugin.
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

    /**
     * Releases in dependency order: the views channel is detached from its target before the views
     * are released, then the controller drops its activity and renderer.
     */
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
        // The task handler's target is cleared before the handler reference itself is dropped.
        if (handler != null) {
            handler.target = null;
        }

        Surface surface = surfaceManager.surface;
        // The surface is released only when one exists; both the surface and its control reference
        // are then nulled.
        if (surface != null) {
            surface.release();
            surfaceManager.surface = null;
            surfaceManager.surfaceControl = null;
        }

        surfaceManager.renderer = null;
        surfaceManager.context = null;
        // With config and state null, hasConfig now returns false.
        this.config = null;
        this.state = null;
    }

    /**
     * True exactly when config is non-null; a null config means no activity plugins are bound at
     * attach time and detachActivity does nothing but log.
     */
    public final boolean hasConfig() {
        PluginConfig current = (PluginConfig) this.config;
        return current != null;
    }}
