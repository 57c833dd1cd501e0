package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// The variant of EpubViewerSuspendLambda that nothing in the tree creates, moved here verbatim so that the lambda
// compiles: variant 1 asks for the shown page's address and posts the launch of the alternate viewer
// (LaunchEvent with LaunchParams) on the view model's events, which nothing observes. The view model's controller,
// its reader options and layout state, ReaderEnvironment and ScrollDirection that it reads are not in the tree.
public final class EpubViewerSuspendLambdaUncreatedRoles extends kotlin.coroutines.jvm.internal.SuspendLambda implements SuspendFunction2 {
    public byte label;
    public final byte variant;
    public final EpubViewerActivity activity;
    public boolean started;

    public EpubViewerSuspendLambdaUncreatedRoles(EpubViewerActivity epubViewerActivity, Continuation continuation, byte variant) {
        super(2, continuation);
        this.activity = epubViewerActivity;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EpubViewerSuspendLambdaUncreatedRoles(this.activity, completion, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EpubViewerSuspendLambdaUncreatedRoles) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        String encoded = "~\u007fsl!vl$\"tb{|gn+-ljv~`v42\u007fynvq~;=iv4)b +7)2< $.";
        EpubViewerActivity activity = this.activity;
        switch (this.variant) {
            case 1: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                Object result;
                if (started) {
                    if (!started) {
                        int seed = ClientStreamTracer$1.equals();
                        String message = ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                ? ClientStreamTracer$1.equals("\t)+$ :$<", 101) : encoded, 2205);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(value);
                    result = value;
                } else {
                    ResultKt.throwOnFailure(value);
                    this.started = true;
                    result = activity.getCurrentAnchorUriSuspend(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Uri uri = (Uri) result;
                ReaderViewModel viewModel = activity.getViewModel();
                ViewerController controller = viewModel.controller;
                String contentId = activity.getContentId();
                int seed = ClientStreamTracer$1.equals();
                // result unused; contentId must not be null
                ClientStreamTracer$1.equals(seed * 3 % seed != 0
                        ? ClientStreamTracer$1.equals("+,.3,)nps{jpw", 58) : "psnl", 5);
                contentId.getClass();
                ReaderOptions options = (ReaderOptions) ((StateFlowHolder) controller.preferences.options).flow.getValue();
                if ((!options.alternate || !ReaderEnvironment.supportsAlternate()) && viewModel.isAvailable()) {
                    controller.tracker.reset();
                    viewModel.setBusy(true);
                    if (!options.keepPosition) {
                        viewModel.resetPending.set(true);
                    }
                    viewModel.active.set(true);
                    ScrollDirection direction = viewModel.layoutState.direction;
                    boolean vertical;
                    if (options.followDirection && direction == ScrollDirection.VERTICAL || options.forceDirection) {
                        vertical = true;
                    } else {
                        vertical = false;
                    }
                    int mode;
                    if (!vertical) {
                        int ordinal = ((DisplayMode) ((StateFlow) controller.preferences.displayMode).getValue()).ordinal();
                        if (ordinal == 0) {
                            mode = 0;
                        } else if (ordinal == 1) {
                            mode = 1;
                        } else {
                            if (ordinal != 2) {
                                Checks.unreachable();
                                return null;
                            }
                            mode = 2;
                        }
                    } else {
                        mode = 2;
                    }
                    String uriString = null;
                    if (uri != null) {
                        uriString = uri.toString();
                    }
                    boolean alternate = options.alternate;
                    LaunchParams params = new LaunchParams(contentId, uriString, vertical, mode, alternate);
                    viewModel.events.postValue(new LaunchEvent(params));
                    viewModel.launchRequested = true;
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
