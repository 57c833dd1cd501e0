/*
 * One class serves several callback interfaces: the constructor's kind picks the branch in apply,
 * run and onComplete, while onFileReady and startTrackingIfEnabled use primary and secondary
 * without looking at kind. Each branch casts primary and secondary to the types it needs, so the
 * objects given with a kind must match that branch or a ClassCastException follows.
 */
package unnamed;

import java.io.File;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import io.grpc.ClientStreamTracer$1;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.messaging.EnhancedIntentService;

import android.content.Intent;

// The roles of ActionDispatcher that are decompiled library internals, moved here verbatim so that ActionDispatcher
// compiles: In-App Messaging's stream and impression-store functions (apply, kinds 18-21) and its actions (run,
// kinds 5, 9-11), Firebase Messaging's intent-service completion (onComplete, kind 12), and the Facebook SDK's start of its event tracking behind its feature checks
// (startTrackingIfEnabled); the Facebook SDK's model file ready (onFileReady, kind 27, made by its model loader in
// KindDispatcherLibraryParts). Nothing else in the tree creates these kinds or calls that method, so this file
// stays in pending/.
public final class ActionDispatcherLibraryParts implements ActionRunnable2, TaskContinuation, Function2, FileReadyListener {
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public ActionDispatcherLibraryParts(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onFileReady(File parsedConfigHolder) {
        ResourceEntry resourceEntry = (ResourceEntry) this.primary;
        CircuitEvaluator decryptorTaskRef = (CircuitEvaluator) this.secondary;
        // Decoded values are discarded
        int seed = StringDecoder.seed();
        String decoded = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 37) : "";
        StringDecoder.decode(1287, decoded);
        int seed1 = StringDecoder.seed();
        String decoded1 = seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 105) : "";
        StringDecoder.decode(1089, decoded1);
        // A null file throws NullPointerException here, before the entry is changed.
        Objects.requireNonNull(parsedConfigHolder);
        // Loader and cache file are set before onReady runs, so the callback finds both in place;
        // without an onReady the entry is only updated.
        resourceEntry.loader = decryptorTaskRef;
        resourceEntry.cacheFile = parsedConfigHolder;
        Runnable p2Ref = resourceEntry.onReady;
        if (p2Ref != null) {
            p2Ref.run();
        }
    }

    @Override // ValueProvider
    public final Object apply(Object object) {
        // Kinds 18, 19 and 20 are matched explicitly; every other kind, 21 included, falls to the
        // default, where secondary is the callback and the applied object is the
        // InstallationIdResult, unlike the cases above that take the callback as the argument.
        byte b = this.kind;
        Object object2 = this.secondary;
        Object object7 = this.primary;
        switch (b) {
            case 18:
                return ImpressionStorageClient.d((ImpressionStorageClient) object7, (ImpressionRecord) object2,
                        (ImpressionCallback) object);
            case 19:
                return ImpressionStorageClient.b((ImpressionStorageClient) object7, (HashSet) object2,
                        (ImpressionCallback) object);
            case 20:
                return InAppMessageStreamManager.a((InAppMessageStreamManager) object7, (FlowOperatorTask) object2,
                        (ImpressionCallback) object);
            default:
                return InAppMessageStreamManager.E((InAppMessageStreamManager) object7, (ImpressionCallback) object2,
                        (InstallationIdResult) object);
        }
    }

    public final void startTrackingIfEnabled() {
        SdkSettings settings = (SdkSettings) this.primary;
        String value = (String) this.secondary;
        Set crashingObjects = ErrorReporter.crashingObjects;
        // Returns at once when the EventTracker class has been recorded as crashing.
        if (crashingObjects.contains(EventTracker.class)) {
            return;
        }
        try {
            // Decoded value is discarded
            int seed = StringDecoder.seed();
            String decoded = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 98) : "";
            StringDecoder.decode(3, decoded);
            boolean featureEnabled = false;
            // A null settings object counts as disabled.
            boolean settingsEnabled = settings != null && settings.enabled;
            SdkConfig sdkConfig = SdkConfig.INSTANCE;
            FeatureManager featureManager = FeatureManager.INSTANCE;
            // The feature state is loaded even when settings are off; a failure is reported
            // against FeatureManager and leaves the feature disabled.
            if (!crashingObjects.contains(FeatureManager.class)) {
                try {
                    FeatureManager.INSTANCE.load();
                    featureEnabled = FeatureManager.state.isEnabled();
                } catch (Throwable e) {
                    ErrorReporter.handle(e, FeatureManager.class);
                }
            }
            // Tracking starts only when both settings and feature are enabled.
            if (!settingsEnabled) {
                return;
            }
            if (!featureEnabled) {
                return;
            }
            EventTracker tracker = EventTracker.INSTANCE;
            // This check looks up the tracker instance, whereas the first looked up its class.
            if (ErrorReporter.crashingObjects.contains(tracker)) {
                return;
            }
            try {
                // Starts only once per process
                if (EventTracker.started) {
                    return;
                }
                // The flag is set before the task reaches the executor, so if execute throws, the
                // error is reported and later calls still return early.
                EventTracker.started = true;
                // The task carries the secondary string and kind 13.
                SdkConfig.getExecutor().execute(new TaskRunnable(value, (byte) 13));
            } catch (Throwable e) {
                ErrorReporter.handle(e, tracker);
            }
        } catch (Throwable e) {
            // Any other failure is reported against the EventTracker class, and nothing is
            // rethrown.
            ErrorReporter.handle(e, EventTracker.class);
        }
    }

    @Override
    public final void run() {
        // Kinds 5, 9 and 10 are matched explicitly; any other kind is treated as an error report,
        // with secondary cast to the error reason.
        byte anInt = this.kind;
        Object secondary2 = this.secondary;
        Object primary2 = this.primary;
        switch (anInt) {
            case 5:
                CampaignCacheClient.e((CampaignCacheClient) primary2, (CampaignsResponse) secondary2);
                return;
            case 9:
                DisplayCallbacksImpl.d((DisplayCallbacksImpl) primary2,
                        (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) secondary2);
                return;
            case 10:
                DisplayCallbacksImpl.f((DisplayCallbacksImpl) primary2,
                        (Action) secondary2);
                return;
            default:
                DisplayCallbacksImpl.j((DisplayCallbacksImpl) primary2,
                        (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) secondary2);
                return;
        }
    }

    public final void onComplete(com.google.android.gms.tasks.Task taskRef) {
        byte b = this.kind;
        Object secondary4 = this.secondary;
        Object primary = this.primary;

        // Only kind 12 completes the intent-service work with the finished task; every other kind
        // returns without acting.
        switch (b) {
            case 12: {
                EnhancedIntentService enhancedIntentServiceRef = (EnhancedIntentService) primary;
                Intent intentRef = (Intent) secondary4;
                EnhancedIntentService.b(enhancedIntentServiceRef, intentRef, taskRef);
                return;
            }
            default:
                return;
        }
    }
}
