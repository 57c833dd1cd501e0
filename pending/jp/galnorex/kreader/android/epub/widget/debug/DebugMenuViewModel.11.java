package jp.galnorex.kreader.android.epub.widget.debug;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.AppSettings;
import unnamed.BaseViewModel;
import unnamed.DebugMenuContinuation1;
import unnamed.DebugMenuContinuation2;
import unnamed.DebugMenuContinuation3;
import unnamed.DebugMenuContinuation4;
import unnamed.DialogEvent;
import unnamed.DialogType;
import unnamed.FlowCollector;
import unnamed.FlowHandler;
import unnamed.FlowHolder;
import unnamed.JsonCacheChecker;
import unnamed.OfflineStore;
import unnamed.PageRepository;
import unnamed.ResultHolder3;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.TextEvent;
import unnamed.ViewHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuViewModel extends BaseViewModel {
    public final PageRepository repository;
    public final FlowHandler cacheStore;
    public final JsonCacheChecker eventBus;
    public final ResultHolder3 debugConfig;
    public final StateFlowHolder analytics;
    public final OfflineStore logger;
    public final FlowHolder warningChannel;
    public final FlowCollector errorChannel;
    public final FlowHolder infoFlow;
    public final FlowCollector messageFlow;
    public final FlowHolder logEvents;

    public final Object enableDebugLogging(Continuation continuationBase) {
        DebugMenuContinuation1 continuation;
        if (!(continuationBase instanceof DebugMenuContinuation1) || (((DebugMenuContinuation1) continuationBase).label & 0x80000000) == 0) {
            continuation = new DebugMenuContinuation1(this, continuationBase);
        } else {
            DebugMenuContinuation1 baseContinuation = (DebugMenuContinuation1) continuationBase;
            int i = baseContinuation.label;
            baseContinuation.label = i - Integer.MIN_VALUE;
            continuation = baseContinuation;
        }
        Object result = continuation.result;
        Object suspendCoroutineUninterceptedOrReturn = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                AppSettings.setSettingEnabled(repository.cache.dataSource.preferences, true);
                Unit unit = Unit.INSTANCE;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (unit == suspendCoroutineUninterceptedOrReturn) {
                    return suspendCoroutineUninterceptedOrReturn;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Encoded message text.
                int key = ClientStreamTracer$1.equals();
                String encoded = key * 5 % key == 0 ? "" : StringDecoder.decode(106, "");
                throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, 6));
        }
        // Encoded message text.
        int key = ClientStreamTracer$1.equals();
        String encoded = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 56);
        TextEvent event = new TextEvent(ClientStreamTracer$1.equals(encoded, 731));
        continuation.label = 2;
        Object emitted = warningChannel.emit(event, continuation);
        if (emitted == suspendCoroutineUninterceptedOrReturn) {
            return suspendCoroutineUninterceptedOrReturn;
        }
        return Unit.INSTANCE;
    }

    public final Object refreshDebugInfo(Continuation continuationBase) {
        DebugMenuContinuation2 continuation;
        if (!(continuationBase instanceof DebugMenuContinuation2) || (((DebugMenuContinuation2) continuationBase).label & 0x80000000) == 0) {
            continuation = new DebugMenuContinuation2(this, continuationBase);
        } else {
            DebugMenuContinuation2 baseContinuation = (DebugMenuContinuation2) continuationBase;
            int i = baseContinuation.label;
            baseContinuation.label = i - Integer.MIN_VALUE;
            continuation = baseContinuation;
        }
        Object result = continuation.result;
        Object suspendCoroutineUninterceptedOrReturn = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                Unit unit = analytics.holder.setEnabled(false);
                if (unit != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    unit = Unit.INSTANCE;
                }
                if (unit == suspendCoroutineUninterceptedOrReturn) {
                    return suspendCoroutineUninterceptedOrReturn;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Encoded message text.
                int key = ClientStreamTracer$1.equals();
                String encoded = key * 3 % key == 0 ? "" : StringDecoder.decode(68, "");
                throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, -5));
        }
        // Encoded message text.
        int key = ClientStreamTracer$1.equals();
        String encoded = (key << 2) % key == 0 ? "" : StringDecoder.decode(8, "");
        TextEvent event = new TextEvent(ClientStreamTracer$1.equals(encoded, 399));
        continuation.label = 2;
        Object emitted = warningChannel.emit(event, continuation);
        if (emitted == suspendCoroutineUninterceptedOrReturn) {
            return suspendCoroutineUninterceptedOrReturn;
        }
        return Unit.INSTANCE;
    }

    public final Object emitEpubSource(Continuation continuationBase) {
        DebugMenuContinuation3 continuation;
        if (!(continuationBase instanceof DebugMenuContinuation3) || (((DebugMenuContinuation3) continuationBase).label & 0x80000000) == 0) {
            continuation = new DebugMenuContinuation3(this, continuationBase);
        } else {
            DebugMenuContinuation3 baseContinuation = (DebugMenuContinuation3) continuationBase;
            int i = baseContinuation.label;
            baseContinuation.label = i - Integer.MIN_VALUE;
            continuation = baseContinuation;
        }
        Object result = continuation.result;
        Object suspendCoroutineUninterceptedOrReturn = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                result = eventBus.getLabel();
                if (result == suspendCoroutineUninterceptedOrReturn) {
                    return suspendCoroutineUninterceptedOrReturn;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Encoded message text.
                int key = StringDecoder.seed();
                String encoded = (key << 2) % key == 0 ? "" : StringDecoder.decode(55, "");
                throw new IllegalStateException(StringDecoder.decode(92, encoded));
        }
        String source = (String) result;
        DialogType type = DialogType.INFO;
        String message = ViewHelpers.concatStrings("", source);
        DialogEvent event = new DialogEvent(type, null, message, null, null, null, 118);
        continuation.label = 2;
        Object emitted = warningChannel.emit(event, continuation);
        if (emitted == suspendCoroutineUninterceptedOrReturn) {
            return suspendCoroutineUninterceptedOrReturn;
        }
        return Unit.INSTANCE;
    }

    public final Object disableDebugLogging(Continuation continuationBase) {
        DebugMenuContinuation4 continuation;
        if (!(continuationBase instanceof DebugMenuContinuation4) || (((DebugMenuContinuation4) continuationBase).label & 0x80000000) == 0) {
            continuation = new DebugMenuContinuation4(this, continuationBase);
        } else {
            DebugMenuContinuation4 baseContinuation = (DebugMenuContinuation4) continuationBase;
            int i = baseContinuation.label;
            baseContinuation.label = i - Integer.MIN_VALUE;
            continuation = baseContinuation;
        }
        Object result = continuation.result;
        Object suspendCoroutineUninterceptedOrReturn = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                AppSettings.setOptionEnabled(repository.cache.dataSource.preferences, false);
                Unit unit = Unit.INSTANCE;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (unit == suspendCoroutineUninterceptedOrReturn) {
                    return suspendCoroutineUninterceptedOrReturn;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Encoded message text.
                int key = ClientStreamTracer$1.equals();
                String encoded = key * 5 % key == 0 ? "" : StringDecoder.decode(60, "");
                throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, 4));
        }
        // Resuming after the second step skips it.
        if (continuation.label == 1) {
            continuation.label = 2;
            AppSettings.setFeatureEnabled(analytics.holder.config.settingsStore, false);
            Unit unit = Unit.INSTANCE;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (unit == suspendCoroutineUninterceptedOrReturn) {
                return suspendCoroutineUninterceptedOrReturn;
            }
        }
        // Encoded message text.
        int key = ClientStreamTracer$1.equals();
        String encoded = (key << 1) % key == 0 ? "" : StringDecoder.decode(59, "");
        TextEvent event = new TextEvent(ClientStreamTracer$1.equals(encoded, 134));
        continuation.label = 3;
        Object emitted = warningChannel.emit(event, continuation);
        if (emitted == suspendCoroutineUninterceptedOrReturn) {
            return suspendCoroutineUninterceptedOrReturn;
        }
        return Unit.INSTANCE;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
