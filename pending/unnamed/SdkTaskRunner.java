/*
 * run() performs one action, chosen by kind, on target. Each case casts target to its own type, so
 * a target of the wrong type fails with ClassCastException. Any kind without its own case, such as
 * 2, goes to default. Cases 4, 13 and 14 skip their work while their class is in
 * ErrorReporter.crashingClasses and pass any Throwable to ErrorReporter.handleThrowable rather
 * than letting it leave run(). Case 3 is one frame of a spring-animation loop: it advances each
 * live animation to the frame time, retires finished ones and posts frameTask again while any
 * remain.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import com.adjust.sdk.ActivityHandler;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.firebase.installations.FirebaseInstallations;
import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONObject;

// Library-copy kinds split out of DispatchTask (Facebook SDK crash-shielded tasks and Graph requests, Adjust,
// androidx dynamic-animation frames and fragment transitions, material's carousel, Firebase installations, emoji
// font loading). Nothing in the app creates these kinds; the classes they name are library internals, so this
// file stays in pending.
public final class SdkTaskRunner implements Runnable {
    /**
     * Selects the case in run(); values with no case fall to default.
     */
    public final byte kind;
    /**
     * The object each case acts on; it must have the type that case casts to.
     */
    public final Object target;

    public SdkTaskRunner(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte taskKind = this.kind;
        Object taskTarget = this.target;
        switch (taskKind) {
            case 0: {
                AppController appController = (AppController) taskTarget;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 80) : "", 21);
                // Unlike case 14 on the same AppController type, this call has no crashingClasses
                // guard, so its exceptions leave run().
                appController.refreshSession();
                return;
            }
            case 1: {
                ActivityHandler.b((ActivityHandler) taskTarget);
                return;
            }
            // One animation frame. uptimeMillis is the frame time given to every animation; the
            // second reading is only compared with the times in the finished map.
            case 3: {
                boolean finished;
                // The state used is the one held by the target's holder, not the target itself.
                AnimatorScaleState animatorScaleState = (AnimatorScaleState) ((AnimatorScaleState) taskTarget).holder.scale;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList animations = animatorScaleState.animations;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // Null slots are skipped. Retired animations are nulled rather than removed during
                // a frame, and the nulls are purged after the loop when dirty is set.
                for (int i = 0; i < animations.size(); i++) {
                    DynamicAnimation dynamicAnimation = (DynamicAnimation) animations.get(i);
                    if (dynamicAnimation != null) {
                        MapView mapView = animatorScaleState.finished;
                        Long finishTime = (Long) mapView.get(dynamicAnimation);
                        // An entry in finished holds a time the animation waits for. Until that
                        // time is earlier than now, the animation is left out of the frame; once
                        // it has passed, the entry is dropped and the animation steps again.
                        if (finishTime == null || finishTime.longValue() < uptimeMillis2) {
                            if (finishTime != null) {
                                mapView.remove(dynamicAnimation);
                            }
                            long lastFrameTime = dynamicAnimation.startTime;
                            // A startTime of 0 marks an animation's first frame. It only records
                            // the frame time and reports its current value, so the first real step
                            // measures from an actual previous frame.
                            if (lastFrameTime != 0) {
                                dynamicAnimation.startTime = uptimeMillis;
                                float durationScale = DynamicAnimation.getScaleState().durationScale;
                                // Elapsed time is divided by the duration scale. For example, 16
                                // ms at scale 0.5 gives 32 ms, and at scale 2 gives 8 ms. A scale
                                // of 0 uses a fixed Integer.MAX_VALUE ms instead of dividing.
                                long deltaTime = durationScale == 0.0f ? Integer.MAX_VALUE : (long) ((uptimeMillis - lastFrameTime) / durationScale);
                                // restart ends the animation at once: a pending target becomes the
                                // final position first, then the value snaps to it with zero
                                // velocity.
                                if (dynamicAnimation.restart) {
                                    float pendingTarget = dynamicAnimation.pendingTarget;
                                    // Float.MAX_VALUE is the sentinel for no pending target, and
                                    // it is restored once the target is taken.
                                    if (pendingTarget != Float.MAX_VALUE) {
                                        dynamicAnimation.spring.finalPosition = pendingTarget;
                                        dynamicAnimation.pendingTarget = Float.MAX_VALUE;
                                    }
                                    dynamicAnimation.value = (float) dynamicAnimation.spring.finalPosition;
                                    dynamicAnimation.velocity = 0.0f;
                                    dynamicAnimation.restart = false;
                                    finished = true;
                                } else {
                                    float pendingTarget = dynamicAnimation.pendingTarget;
                                    SpringForce springForce = dynamicAnimation.spring;
                                    if (pendingTarget != Float.MAX_VALUE) {
                                        // Split the frame: first half towards the old target, second half towards the new one
                                        long halfDelta = deltaTime / 2;
                                        // halfDelta uses integer division, so an odd delta loses 1
                                        // ms; for example, 33 ms becomes two 16 ms steps.
                                        FloatPair halfStep = springForce.step(dynamicAnimation.value, dynamicAnimation.velocity, halfDelta);
                                        SpringForce springForce2 = dynamicAnimation.spring;
                                        springForce2.finalPosition = dynamicAnimation.pendingTarget;
                                        dynamicAnimation.pendingTarget = Float.MAX_VALUE;
                                        FloatPair fullStep = springForce2.step(halfStep.first, halfStep.second, halfDelta);
                                        dynamicAnimation.value = fullStep.first;
                                        dynamicAnimation.velocity = fullStep.second;
                                    } else {
                                        FloatPair step = springForce.step(dynamicAnimation.value, dynamicAnimation.velocity, deltaTime);
                                        dynamicAnimation.value = step.first;
                                        dynamicAnimation.velocity = step.second;
                                    }
                                    // Clamps the value to [minValue, maxValue] before the settle
                                    // test below, which uses the clamped value.
                                    float max = Math.max(dynamicAnimation.value, dynamicAnimation.minValue);
                                    dynamicAnimation.value = max;
                                    float min = Math.min(max, dynamicAnimation.maxValue);
                                    dynamicAnimation.value = min;
                                    float velocity = dynamicAnimation.velocity;
                                    SpringForce springForce3 = dynamicAnimation.spring;
                                    // The animation settles when speed is under velocityThreshold
                                    // and distance to the final position is under valueThreshold.
                                    // For example, thresholds of 0.01 and 0.5 with a velocity of
                                    // 0.005 and a distance of 0.3 settle, and the value snaps
                                    // exactly to the final position.
                                    if (Math.abs(velocity) < springForce3.velocityThreshold && Math.abs(min - ((float) springForce3.finalPosition)) < springForce3.valueThreshold) {
                                        dynamicAnimation.value = (float) dynamicAnimation.spring.finalPosition;
                                        dynamicAnimation.velocity = 0.0f;
                                        finished = true;
                                    } else {
                                        finished = false;
                                    }
                                }
                                // Clamped again because a snapped final position may lie outside
                                // [minValue, maxValue]; listeners receive only the clamped value.
                                dynamicAnimation.value = Math.min(dynamicAnimation.value, dynamicAnimation.maxValue);
                                float max2 = Math.max(dynamicAnimation.value, dynamicAnimation.minValue);
                                dynamicAnimation.value = max2;
                                dynamicAnimation.notifyUpdate(max2);
                                // Retiring marks the animation stopped, drops any wait entry, and
                                // nulls its slot in the list of the state from
                                // DynamicAnimation.getScaleState(), with dirty set so that list is
                                // compacted later.
                                if (finished) {
                                    ArrayList listeners = dynamicAnimation.listeners;
                                    dynamicAnimation.started = false;
                                    AnimatorScaleState scaleState = DynamicAnimation.getScaleState();
                                    scaleState.finished.remove(dynamicAnimation);
                                    ArrayList handlerAnimations = scaleState.animations;
                                    int indexOf = handlerAnimations.indexOf(dynamicAnimation);
                                    if (indexOf >= 0) {
                                        handlerAnimations.set(indexOf, null);
                                        scaleState.dirty = true;
                                    }
                                    // Resetting startTime to 0 makes a later start begin again
                                    // with a first frame.
                                    dynamicAnimation.startTime = 0L;
                                    dynamicAnimation.pending = false;
                                    // Each end listener gets the final value. Below 1, the node
                                    // tree is moved to its end time, the end action runs, active
                                    // nodes are cleared and the detached link is notified with
                                    // true. At 1 or above, the tree notifies its own listeners
                                    // with false.
                                    for (int i2 = 0; i2 < listeners.size(); i2++) {
                                        if (listeners.get(i2) != null) {
                                            PendingCallback pendingCallback = (PendingCallback) listeners.get(i2);
                                            float fraction = dynamicAnimation.value;
                                            AnimationNode animationNode = pendingCallback.node;
                                            ThrowingAdapter throwingAdapter = ThrowingAdapter.INSTANCE;
                                            NodeTree nodeTree = animationNode.tree;
                                            if (fraction < 1.0f) {
                                                long endTime = nodeTree.endTime;
                                                NodeLink root = nodeTree.nodeAt(0);
                                                NodeLink nodeLink = root.next;
                                                // The link after the root is taken off before
                                                // seeking and is notified only after the end action
                                                // and the clearing.
                                                root.next = null;
                                                nodeTree.seek(-1L, animationNode.playTime);
                                                nodeTree.seek(endTime, -1L);
                                                animationNode.playTime = endTime;
                                                DispatchRunnable5 dispatchRunnable5 = animationNode.endAction;
                                                if (dispatchRunnable5 != null) {
                                                    dispatchRunnable5.run();
                                                }
                                                nodeTree.activeNodes.clear();
                                                if (nodeLink != null) {
                                                    nodeLink.notifyListeners(nodeLink, throwingAdapter, true);
                                                }
                                            } else {
                                                nodeTree.notifyListeners(nodeTree, throwingAdapter, false);
                                            }
                                        }
                                    }
                                    // Null listener slots are removed from the back, so each
                                    // removal leaves the indices still to be visited unchanged.
                                    for (int size = listeners.size() - 1; size >= 0; size--) {
                                        if (listeners.get(size) == null) {
                                            listeners.remove(size);
                                        }
                                    }
                                }
                            } else {
                                dynamicAnimation.startTime = uptimeMillis;
                                dynamicAnimation.notifyUpdate(dynamicAnimation.value);
                            }
                        }
                    }
                }
                // Compaction also runs backwards, so removing a null never shifts a slot not yet
                // checked.
                if (animatorScaleState.dirty) {
                    for (int size2 = animations.size() - 1; size2 >= 0; size2--) {
                        if (animations.get(size2) == null) {
                            animations.remove(size2);
                        }
                    }
                    // With no animations left on API 33 or later, the duration-scale listener is
                    // unregistered and its reference cleared.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        MultiCallback multiCallback = animatorScaleState.cleanup;
                        ApiCompatLibraryParts.unregisterDurationScaleListener((DurationScaleListener) multiCallback.first);
                        multiCallback.first = null;
                    }
                    animatorScaleState.dirty = false;
                }
                // While any animation remains, frameTask is posted on the Choreographer for the
                // next frame; an empty list ends the loop until something posts it again.
                if (animations.size() <= 0) {
                    return;
                }
                ((Choreographer) animatorScaleState.frameSource.primary).postFrameCallback(new FrameCallback(animatorScaleState.frameTask));
                return;
            }
            case 4: {
                ExceptionSource exceptionSource = (ExceptionSource) taskTarget;
                // Skipped while EventQueue is in crashingClasses. Otherwise the source is
                // processed, and any Throwable goes to handleThrowable with EventQueue's class.
                if (!ErrorReporter.crashingClasses.contains(EventQueue.class)) {
                    try {
                        int seed = StringDecoder.nextKey();
                        StringDecoder.decode(29, seed * 3 % seed != 0 ? StringDecoder.decode(100, "") : "");
                        EventQueue.process(exceptionSource);
                    } catch (Throwable t) {
                        ErrorReporter.handleThrowable(t, EventQueue.class);
                    }
                }
                return;
            }
            case 11: {
                ((CarouselLayoutManager) taskTarget).t0();
                return;
            }
            case 13: {
                // The argument fills the format string that gives the Graph path below.
                String argument = (String) taskTarget;
                if (!ErrorReporter.crashingClasses.contains(ReaderState2.class)) {
                    try {
                        Bundle bundle = new Bundle();
                        SettingsCache settingsCache = AppState.loadSettings(SdkContext.get());
                        // The payload is a JSON array of five strings in fixed order: the device
                        // model ('' when Build.MODEL is null), the settings key or '', an empty
                        // entry, a value chosen by BitmapCropper.isEnabled(), and the language
                        // joined with the country.
                        JSONArray jSONArray = new JSONArray();
                        String model = Build.MODEL;
                        if (model == null) {
                            model = "";
                        }
                        jSONArray.put(model);
                        if (settingsCache != null && settingsCache.getKey() != null) {
                            jSONArray.put(settingsCache.getKey());
                        } else {
                            jSONArray.put("");
                        }
                        jSONArray.put("");
                        jSONArray.put(BitmapCropper.isEnabled() ? "" : "");
                        Locale locale = JsonArrays.currentLocale();
                        jSONArray.put(locale.getLanguage() + "" + locale.getCountry());
                        String payload = jSONArray.toString();
                        int seed1 = StringDecoder.nextKey();
                        StringDecoder.decode(118, seed1 * 5 % seed1 != 0 ? StringDecoder.decode(89, "") : "");
                        int seed2 = StringDecoder.nextKey();
                        bundle.putString(StringDecoder.decode(88, seed2 * 4 % seed2 != 0 ? ClientStreamTracer$1.equals("", 125) : ""), ReaderState2.getId());
                        int seed3 = StringDecoder.nextKey();
                        bundle.putString(StringDecoder.decode(125, seed3 * 3 % seed3 != 0 ? ClientStreamTracer$1.equals("", 121) : ""), payload);
                        String tag = GraphRequest.TAG;
                        // Locale.US keeps the formatted path independent of the device's locale.
                        Locale usLocale = Locale.US;
                        int seed4 = StringDecoder.nextKey();
                        String format = String.format(usLocale, StringDecoder.decode(1007, seed4 * 3 % seed4 != 0 ? ClientStreamTracer$1.equals("", 12) : ""), argument);
                        int seed5 = StringDecoder.nextKey();
                        StringDecoder.decode(6, seed5 * 4 % seed5 != 0 ? StringDecoder.decode(56, "") : "");
                        // The response body is read as soon as execute returns.
                        // ReaderState2.enabled becomes true only when the body exists and its
                        // boolean field is true; a missing field counts as false.
                        GraphResponse response = AndroidUtils.execute(new GraphRequest(null, format, bundle, RequestMethod.STANDARD, null));
                        JSONObject body = response.body;
                        AtomicBoolean atomicBoolean = ReaderState2.enabled;
                        boolean enabled = false;
                        if (body != null) {
                            int seed6 = StringDecoder.nextKey();
                            if (body.optBoolean(StringDecoder.decode(1107, (seed6 << 2) % seed6 != 0 ? StringDecoder.decode(77, "") : ""), false)) {
                                enabled = true;
                            }
                        }
                        atomicBoolean.set(enabled);
                        // When enabled, the crash report timer is triggered if one is set; when
                        // disabled, the current state is cleared instead.
                        if (atomicBoolean.get()) {
                            CrashReportTimer crashReportTimer = ReaderState2.timer;
                            if (crashReportTimer != null) {
                                crashReportTimer.trigger();
                            }
                        } else {
                            ReaderState2.current = null;
                        }
                        // Reached only when nothing above throws; on a failure, the Throwable goes
                        // to handleThrowable and inProgress keeps its value.
                        ReaderState2.inProgress = false;
                    } catch (Throwable t) {
                        ErrorReporter.handleThrowable(t, ReaderState2.class);
                    }
                }
                return;
            }
            case 14: {
                AppController appController2 = (AppController) taskTarget;
                // Same guard as case 4, keyed on AppController: page entries are rebuilt unless
                // that class is in crashingClasses.
                if (!ErrorReporter.crashingClasses.contains(AppController.class)) {
                    try {
                        int seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(81, "") : "", 5);
                        appController2.buildPageEntries();
                    } catch (Throwable t) {
                        ErrorReporter.handleThrowable(t, AppController.class);
                    }
                }
                return;
            }
            case 19: {
                androidx.fragment.app.g owner = (androidx.fragment.app.g) taskTarget;
                // Level 2 is Log.VERBOSE, so this logs only when verbose fragment logging is on.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("", "");
                }
                ArrayList callbacks = owner.c;
                // The size is read once, so callbacks appended during the loop are not called in
                // this pass.
                int size3 = callbacks.size();
                for (int i5 = 0; i5 < size3; i5++) {
                    ((Step) callbacks.get(i5)).callback.onComplete(owner);
                }
                return;
            }
            case 21: {
                RequestController requestController = (RequestController) taskTarget;
                String controllerTag = RequestController.TAG;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 104) : "", -50);
                PayloadModel payloadModel = requestController.payload;
                // The last request time is stamped in epoch milliseconds before the request is
                // built, and only when a payload exists.
                if (payloadModel != null) {
                    payloadModel.lastRequestTime = new Date().getTime();
                }
                Bundle bundle2 = new Bundle();
                int seed2 = StringDecoder.nextKey();
                String key = StringDecoder.decode(-8, (seed2 << 1) % seed2 != 0 ? StringDecoder.decode(38, "") : "");
                PayloadModel payloadModel2 = requestController.payload;
                String value = null;
                // A null payload sends the key with a null value.
                if (payloadModel2 != null) {
                    value = payloadModel2.id;
                }
                bundle2.putString(key, value);
                String tag = GraphRequest.TAG;
                String endpoint = RequestController.ENDPOINT;
                ResultDispatcher resultDispatcher = new ResultDispatcher(requestController, (byte) 0);
                // The value returned by start() is kept in pending, and results go to a
                // ResultDispatcher of kind 0 bound to this controller.
                requestController.pending = new GraphRequest(null, endpoint, bundle2, RequestMethod.STANDARD, resultDispatcher).start();
                return;
            }
            case 23: {
                PopupHolder popupHolder = (PopupHolder) taskTarget;
                // The showing state is read once and passed to updatePopup before the field is
                // stored, so updatePopup still finds the previous value in showing.
                boolean isPopupShowing = popupHolder.view.isPopupShowing();
                popupHolder.updatePopup(isPopupShowing);
                popupHolder.showing = isPopupShowing;
                return;
            }
            case 24: {
                ColorSwatch.refresh((ColorSwatch) taskTarget);
                return;
            }
            case 27: {
                AnimationRequest animationRequest = (AnimationRequest) taskTarget;
                Converter converter = Converter.INSTANCE;
                // The value is converted through Converter before it reaches the callback.
                animationRequest.callback.accept(Converter.convert(animationRequest.value));
                return;
            }
            case 28: {
                FirebaseInstallations.d((FirebaseInstallations) taskTarget);
                return;
            }
            // Every kind without its own case lands here, so its target must be a ViewHolderRef
            // whose host is a FontHost.
            default: {
                FontHost fontHost = (FontHost) ((ViewHolderRef) taskTarget).host;
                fontHost.fontTarget.prefetchDefaultFontManager();
                return;
            }
        }
    }
}
