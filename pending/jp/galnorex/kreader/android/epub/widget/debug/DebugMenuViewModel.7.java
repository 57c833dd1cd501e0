package jp.galnorex.kreader.android.epub.widget.debug;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import io.grpc.ClientStreamTracer$1;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.BaseViewModel;
import unnamed.CacheCleaner;
import unnamed.ConfigHolder;
import unnamed.ConfigWrapper;
import unnamed.DebugMenu;
import unnamed.DialogEvent;
import unnamed.EventFlow;
import unnamed.FlowHandler;
import unnamed.InsetsController;
import unnamed.IntentResolver;
import unnamed.JsonCacheChecker;
import unnamed.ListUtils;
import unnamed.OfflineStore;
import unnamed.PackageManagerHolder;
import unnamed.PageRepository;
import unnamed.ReportContinuation;
import unnamed.ResolveContinuation;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TextEvent;
import unnamed.TextFormatter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuViewModel extends BaseViewModel {
    public final PageRepository repository;
    public final ConfigWrapper analyticsTracker;
    public final FlowHandler cacheStore;
    public final ConfigHolder appHolder;
    public final StateFlowHolder analytics;
    public final OfflineStore logger;
    public final IntentResolver activityResolver;
    public final CacheCleaner debugFlags;
    public final JsonCacheChecker eventBus;
    public final EventFlow messageFlow;

    public final Object reportStatus(Continuation completion) {
        // Reuse the pending continuation when resuming, otherwise start a new one
        ReportContinuation continuation;
        if (completion instanceof ReportContinuation
                && (((ReportContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ReportContinuation) completion;
            continuation.label = continuation.label - Integer.MIN_VALUE;
        } else {
            continuation = new ReportContinuation(this, completion);
        }

        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        EventFlow messageFlow = this.messageFlow;
        FlowHandler cacheStore = this.cacheStore;

        if (label != 3) {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    continuation.label = 1;
                    result = cacheStore.isEnabled(continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                case 4:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default: {
                    int key = StringDecoder.key();
                    String seed = key * 3 % key == 0 ? "" : StringDecoder.decode(107, "");
                    throw new IllegalStateException(StringDecoder.decode(15, seed));
                }
            }

            boolean available = (Boolean) result;
            if (!available) {
                int key = StringDecoder.key();
                String seed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 63);
                TextEvent event = new TextEvent(StringDecoder.decode(3, seed));
                continuation.label = 2;
                Object emitted = messageFlow.emit(event, continuation);
                if (emitted == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }

            continuation.label = 3;
            result = InsetsController.first(cacheStore.delegate.flow, continuation);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }

        boolean enabled = (Boolean) result;
        String first;
        String second;
        if (enabled) {
            int key = StringDecoder.key();
            first = StringDecoder.decode(61, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 83));
            key = StringDecoder.key();
            second = StringDecoder.decode(42, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 63));
        } else {
            int key = StringDecoder.key();
            first = StringDecoder.decode(3, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 51));
            key = StringDecoder.key();
            second = StringDecoder.decode(3, (key << 2) % key == 0 ? "" : StringDecoder.decode(77, ""));
        }

        DebugMenu style = DebugMenu.STATUS;
        String message = StringFormatter.concat("", first, "", second, "");
        DialogEvent dialog = new DialogEvent(style, null, message, null, null, null, 118);
        continuation.label = 4;
        Object emitted = messageFlow.emit(dialog, continuation);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object showResolvedActivities(Continuation completion) {
        // Reuse the pending continuation when resuming, otherwise start a new one
        ResolveContinuation continuation;
        if (completion instanceof ResolveContinuation
                && (((ResolveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ResolveContinuation) completion;
            continuation.label = continuation.label - Integer.MIN_VALUE;
        } else {
            continuation = new ResolveContinuation(this, completion);
        }

        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        String packageName;
        String mimeType;
        Iterator iterator;
        Object candidate = null;
        boolean found = false;

        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int key = ClientStreamTracer$1.equals();
                packageName = ClientStreamTracer$1.equals(
                        (key << 2) % key != 0 ? StringDecoder.decode(6, "") : "", 3);
                key = ClientStreamTracer$1.equals();
                String firstActivity = ClientStreamTracer$1.equals(
                        key * 3 % key != 0 ? StringDecoder.decode(15, "") : "", 183);
                key = ClientStreamTracer$1.equals();
                String secondSeed = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 91);
                Iterable activityNames = ListUtils.listOf(
                        new String[]{firstActivity, ClientStreamTracer$1.equals(secondSeed, 114)});
                key = ClientStreamTracer$1.equals();
                mimeType = ClientStreamTracer$1.equals(
                        (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 35), 159);
                iterator = activityNames.iterator();
                break;
            }
            case 1:
                candidate = continuation.candidate;
                iterator = continuation.iterator;
                mimeType = continuation.mimeType;
                packageName = continuation.packageName;
                ResultKt.throwOnFailure(result);
                found = (Boolean) result;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default: {
                int key = ClientStreamTracer$1.equals();
                String seed = key * 3 % key != 0 ? StringDecoder.decode(84, "") : "";
                throw new IllegalStateException(ClientStreamTracer$1.equals(seed, 10));
            }
        }

        // Find the first activity of the list that the package manager can resolve
        if (!found) {
            candidate = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String activityName = (String) next;
                continuation.packageName = packageName;
                continuation.mimeType = mimeType;
                continuation.iterator = iterator;
                continuation.candidate = next;
                continuation.label = 1;
                PackageManagerHolder holder = activityResolver.packageManagerHolder;
                Intent intent = new Intent();
                int key = StringDecoder.key();
                String actionSeed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 118);
                intent.setAction(StringDecoder.decode(6, actionSeed));
                intent.setComponent(new ComponentName(packageName, activityName));
                intent.setType(mimeType);
                ResolveInfo resolveInfo = holder.packageManager.resolveActivity(intent, 65536);
                if (resolveInfo != null) {
                    candidate = next;
                    break;
                }
            }
        }

        String resolved = (String) candidate;
        String text;
        if (resolved == null) {
            int key = ClientStreamTracer$1.equals();
            String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 88) : "";
            text = ClientStreamTracer$1.equals(seed, 3);
        } else {
            text = TextFormatter.concat("", resolved, "");
        }

        TextEvent event = new TextEvent(text);
        continuation.packageName = null;
        continuation.mimeType = null;
        continuation.iterator = null;
        continuation.candidate = null;
        continuation.label = 2;
        Object emitted = messageFlow.emit(event, continuation);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
