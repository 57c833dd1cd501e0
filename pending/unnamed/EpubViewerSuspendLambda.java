package unnamed;

import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.Collection;
import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EpubViewerSuspendLambda extends SuspendBlock implements SuspendFunction2 {
    public byte label;
    // Selects which of the three coroutine bodies this instance runs.
    public final byte variant;
    public final EpubViewerActivity activity;

    public EpubViewerSuspendLambda(EpubViewerActivity epubViewerActivity, Continuation continuation, byte variant) {
        super(2, continuation);
        this.activity = epubViewerActivity;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EpubViewerActivity epubViewerActivity;
        byte nextVariant;
        switch (this.variant) {
            case 0:
                epubViewerActivity = this.activity;
                nextVariant = (byte) 0;
                break;
            case 1:
                epubViewerActivity = this.activity;
                nextVariant = (byte) 1;
                break;
            default:
                epubViewerActivity = this.activity;
                nextVariant = (byte) 2;
                break;
        }
        return new EpubViewerSuspendLambda(epubViewerActivity, continuation, nextVariant);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        byte currentVariant = this.variant;
        LaunchScope scope = (LaunchScope) value;
        Continuation continuation = (Continuation) continuationArg;
        switch (currentVariant) {
            case 0:
                return ((EpubViewerSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EpubViewerSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EpubViewerSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                EpubViewerActivity epubViewerActivity = this.activity;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        this.label = 1;
                        result = EpubViewerActivity.observeState(epubViewerActivity, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    case 2:
                        ResultKt.throwOnFailure(result);
                        return result;
                    default: {
                        int seed = ClientStreamTracer$1.equals();
                        String message = "";
                        if (seed * 3 % seed != 0) {
                            message = ClientStreamTracer$1.equals(message, 125);
                        }
                        throw new IllegalStateException(ClientStreamTracer$1.equals(message, 6));
                    }
                }
                Uri uri = (Uri) result;
                String href = uri == null ? null : uri.toString();
                boolean enabled = ((UiState2) ((StateFlowHolder) epubViewerActivity.getViewModel().session.store.displayState).flow.getValue()).enabled;
                if (href == null) {
                    return Boolean.FALSE;
                }
                PageRepository2 pageRepository2 = epubViewerActivity.getViewModel().session.repository;
                String contentId = epubViewerActivity.getContentId();
                this.label = 2;
                result = pageRepository2.lookupEntry(contentId, href, enabled, this);
                return result == suspended ? suspended : result;
            }
            case 1: {
                EpubViewerActivity epubViewerActivity2 = this.activity;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                List list;
                resume:
                {
                    switch (this.label) {
                        case 0:
                            ResultKt.throwOnFailure(result);
                            this.label = 1;
                            result = EpubViewerActivity.observeState(epubViewerActivity2, this);
                            if (result == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            ResultKt.throwOnFailure(result);
                            list = (List) result;
                            break resume;
                        default: {
                            int seed = ClientStreamTracer$1.equals();
                            String message = "";
                            if (seed * 5 % seed != 0) {
                                message = ClientStreamTracer$1.equals(message, 114);
                            }
                            throw new IllegalStateException(ClientStreamTracer$1.equals(message, -125));
                        }
                    }
                    Uri uri2 = (Uri) result;
                    MutableValue currentHref = (MutableValue) epubViewerActivity2.getViewModel().session.navigation.currentHref;
                    while (true) {
                        Object value = currentHref.getValue();
                        if (currentHref.compareAndSet(value, uri2)) {
                            break;
                        }
                    }
                    Collection highlights = (List) ((StateFlowHolder) epubViewerActivity2.getViewModel().session.store.highlightsState).flow.getValue();
                    if (highlights != null) {
                        boolean isEmpty = highlights.isEmpty();
                        if (!isEmpty) {
                            return Unit.INSTANCE;
                        }
                    }
                    ConfigSource2 configSource2 = epubViewerActivity2.highlightController;
                    if (configSource2 == null) {
                        list = null;
                        break resume;
                    }
                    this.label = 2;
                    result = epubViewerActivity2.loadHighlights(configSource2, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    list = (List) result;
                }
                if (list == null) {
                    list = FrontendData.INSTANCE;
                }
                epubViewerActivity2.getViewModel().session.store.setHighlights(list);
                return Unit.INSTANCE;
            }
            default: {
                EpubViewerActivity epubViewerActivity3 = this.activity;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        this.label = 1;
                        if (epubViewerActivity3.updateArrowIcon(this) == suspended) {
                            return suspended;
                        }
                        this.label = 2;
                        if (epubViewerActivity3.prepareViewer(this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        this.label = 2;
                        if (epubViewerActivity3.prepareViewer(this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 2:
                        ResultKt.throwOnFailure(result);
                        break;
                    default: {
                        int randomPositiveInt = StringDecoder.randomPositiveInt();
                        String message = "";
                        if ((randomPositiveInt << 1) % randomPositiveInt != 0) {
                            message = StringDecoder.decodeXor(99, message);
                        }
                        throw new IllegalStateException(StringDecoder.decodeXor(195, message));
                    }
                }
                MutableValue viewerReady = epubViewerActivity3.getViewModel().viewerReady;
                while (true) {
                    Object value3 = viewerReady.getValue();
                    if (viewerReady.compareAndSet(value3, Boolean.TRUE)) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
