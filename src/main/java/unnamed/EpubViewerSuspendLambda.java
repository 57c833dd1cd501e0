package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import io.grpc.ClientStreamTracer$1;


import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EpubViewerSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements SuspendFunction2 {
    public byte label;
    // Selects which of the coroutine bodies this instance runs.
    public final byte variant;
    public final EpubViewerActivity activity;
    // set before the first suspension, so a resumed call skips the already executed part
    public boolean started;

    public EpubViewerSuspendLambda(EpubViewerActivity epubViewerActivity, Continuation continuation, byte variant) {
        super(2, continuation);
        this.activity = epubViewerActivity;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EpubViewerActivity activity = this.activity;
        switch (this.variant) {
            case 0: return new EpubViewerSuspendLambda(activity, completion, (byte) 0);
            case 1: return new EpubViewerSuspendLambda(activity, completion, (byte) 1);
            case 2: return new EpubViewerSuspendLambda(activity, completion, (byte) 2);
            case 3: return new EpubViewerSuspendLambda(activity, completion, (byte) 3);
            case 4: return new EpubViewerSuspendLambda(activity, completion, (byte) 4);
            case 5: return new EpubViewerSuspendLambda(activity, completion, (byte) 5);
            case 6: return new EpubViewerSuspendLambda(activity, completion, (byte) 6);
            case 7: return new EpubViewerSuspendLambda(activity, completion, (byte) 7);
            case 8: return new EpubViewerSuspendLambda(activity, completion, (byte) 8);
            case 9: return new EpubViewerSuspendLambda(activity, completion, (byte) 9);
            default: return new EpubViewerSuspendLambda(activity, completion, (byte) 10);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (this.variant) {
            case 0:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EpubViewerSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        String encoded = "~\u007fsl!vl$\"tb{|gn+-ljv~`v42\u007fynvq~;=iv4)b +7)2< $.";
        EpubViewerActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (started) {
                    // unreachable guard
                    if (!started) {
                        int seed = StringDecoder.seed();
                        String message = StringDecoder.decode(200, (seed << 2) % seed == 0
                                ? "+(&'l9!ow#7 !83px;?=3/;\u007fg(,5+.#`h>#?$m- \">''=;3"
                                : StringDecoder.decode(44, "ji:k*( #p/&$.| /$$|%$\"#&~st\"ys})y(txa07"));
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    HighlightEntry pending = activity.pendingRequest;
                    if (pending != null) {
                        int seed = StringDecoder.seed();
                        activity.setSearchWords(new String[]{StringDecoder.decode(1159, seed * 3 % seed == 0 ? "nl" : ClientStreamTracer$1.equals("yv!u'v#&e},x.`z{53\u007f1`c2z<jkhom8h6`1f", 96))});
                        HighlightEntry[] pendings = {pending};
                        this.started = true;
                        if (activity.loadPagesSuspend(pendings, this) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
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
                    Orientation direction = viewModel.layoutState.direction;
                    boolean vertical;
                    if (options.followDirection && direction == Orientation.VERTICAL || options.forceDirection) {
                        vertical = true;
                    } else {
                        vertical = false;
                    }
                    int mode;
                    if (!vertical) {
                        int ordinal = ((ScrollMode) ((StateFlow) controller.preferences.displayMode).getValue()).ordinal();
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
            case 2: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (started) {
                    if (!started) {
                        int seed = ClientStreamTracer$1.equals();
                        String message = ClientStreamTracer$1.equals((seed << 2) % seed != 0
                                ? ClientStreamTracer$1.equals("*)*\u007fj`g56o`ak?`l:ngec26g>c04n3;::i4:u&p", 108)
                                : "?<23 um##wct}do,,oki\u007fcw33|xawr\u007f<<jwkh!alvjssago", 124);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    FlowHolder viewState = activity.getViewModel().viewState;
                    Flow flow = StringDecoder.wrapIfNeeded(new CollectableFlow(viewState, (byte) 0));
                    EpubViewerEventCollector collector = new EpubViewerEventCollector(activity, (byte) 10);
                    this.started = true;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (started) {
                    if (!started) {
                        int seed = ClientStreamTracer$1.equals();
                        String message = ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(37, "\ud838\udf10")
                                : "4956{(2~x2$16) ag*,,$>(nh9?$<?0qw/0.3|>1-otvjj`", 87);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    FlowHolder viewState = activity.getViewModel().viewState;
                    Flow flow = StringDecoder.wrapIfNeeded(new CollectableFlow(viewState, (byte) 1));
                    EpubViewerEventCollector collector = new EpubViewerEventCollector(activity, (byte) 11);
                    this.started = true;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (started) {
                    if (!started) {
                        int seed = ClientStreamTracer$1.equals();
                        String message = ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                ? StringDecoder.decode(123, "kii=mfg4.gdc0%=;>; ljr%?puw'$-{,*%,&")
                                : "5645z/3}y-%27.!bf%-/%9)mi&>'=81rv 1-2{?2,0uukma", -42);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    FlowHolder viewState = activity.getViewModel().viewState;
                    Flow flow = StringDecoder.wrapIfNeeded(new CollectableFlow(viewState, (byte) 2));
                    EpubViewerEventCollector collector = new EpubViewerEventCollector(activity, (byte) 12);
                    this.started = true;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (started) {
                    if (!started) {
                        int seed = StringDecoder.seed();
                        String message = StringDecoder.decode(112, (seed << 1) % seed == 0
                                ? "30>?t!9w\u007f+?()0;x cgekwc'/`d}cfk(0f{g|5uxjvoous{"
                                : StringDecoder.decode(77, "|y}~`k}eabyjhh"));
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    TaskCoroutine task = new TaskCoroutine(activity, null, (byte) 7);
                    this.started = true;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(activity, state, task, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (started) {
                    if (!started) {
                        int seed = StringDecoder.seed();
                        int check = seed * 3 % seed;
                        String text = check != 0 ? StringDecoder.decode(1, "03170>6;;;88")
                                : "vw{t9nt<:lzstof#%dbnfxn,*gaf~yv35a~lq:xsoqj4(,&";
                        throw new IllegalStateException(StringDecoder.decode(149, text));
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    StateFlowHolder pageState = activity.getViewModel().pageState;
                    EpubViewerEventCollector collector = new EpubViewerEventCollector(activity, (byte) 13);
                    this.started = true;
                    if (FlowCollector.collect(pageState.flow, collector, this) == suspended) {
                        return suspended;
                    }
                }
                Checks.unreachable();
                return null;
            }
            case 7: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (started) {
                    if (!started) {
                        int seed = StringDecoder.seed();
                        int check = (seed << 1) % seed;
                        String text = check != 0 ? ClientStreamTracer$1.equals("Jw%uom)abbi.nc1a{q5\u007fd8\u007f{rn\"", 3)
                                : "67;4y.4|z,:stof#%dbnfxn,*gaf~yv35a~lq:xsoqjthlf";
                        throw new IllegalStateException(StringDecoder.decode(117, text));
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerSuspendLambda block = new EpubViewerSuspendLambda(activity, null, (byte) 6);
                    this.started = true;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(activity, state, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                Object result;
                if (started) {
                    if (!started) {
                        int seed = StringDecoder.seed();
                        int check = (seed << 2) % seed;
                        String text = check == 0 ? "./#<q&<tr$2+,7>{}<:&.0&db/)>&!.km9&$9r0;'9\",04>"
                                : StringDecoder.decode(83, "\u0007<4\"w+1?{14974a#'),4\",i(.b");
                        throw new IllegalStateException(StringDecoder.decode(77, text));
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
                viewModel.clearSelection();
                if (uri == null) {
                    return Unit.INSTANCE;
                }
                int seed = ClientStreamTracer$1.equals();
                String text = (seed << 1) % seed != 0
                        ? ClientStreamTracer$1.equals("./$u#wssk\u007fpysfx|wx}070`x`6=8<kj?:j$y", 62) : "m\u007fxeTpj";
                // result unused
                ClientStreamTracer$1.equals(text, 29);
                viewModel.pendingUri = uri;
                return Unit.INSTANCE;
            }
            case 9: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                Object result;
                if (started) {
                    if (!started) {
                        int seed = ClientStreamTracer$1.equals();
                        int check = seed * 3 % seed;
                        String text = check == 0 ? encoded
                                : ClientStreamTracer$1.equals("8;suxzpww}\u007fz+.vz*vdkfjggl2k;oa:hh9:b5fb", 94);
                        throw new IllegalStateException(ClientStreamTracer$1.equals(text, 29));
                    }
                    ResultKt.throwOnFailure(value);
                    result = value;
                } else {
                    ResultKt.throwOnFailure(value);
                    this.started = true;
                    result = EpubViewerActivity.observeState(activity, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Uri uri = (Uri) result;
                ReaderViewModel viewModel = activity.getViewModel();
                if (uri == null) {
                    return Unit.INSTANCE;
                }
                ScopeCloseable scope = ViewerUtils.getViewModelScope(viewModel);
                TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
                BitUtils.launch(scope, DefaultDispatcher.shared, null, new LoadUriTask(viewModel, uri, null), 2);
                return Unit.INSTANCE;
            }
            default: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                Object result;
                if (started) {
                    if (!started) {
                        int seed = ClientStreamTracer$1.equals();
                        int check = seed * 5 % seed;
                        String text = check != 0 ? StringDecoder.decode(4, ",!(#!")
                                : "khfg,ya/7cw`axs08{\u007f}so{?'hluknc (~c\u007fd-m`b~gg}{s";
                        throw new IllegalStateException(ClientStreamTracer$1.equals(text, 8));
                    }
                    ResultKt.throwOnFailure(value);
                    result = value;
                } else {
                    ResultKt.throwOnFailure(value);
                    Intent intent = activity.getIntent();
                    int seed = ClientStreamTracer$1.equals();
                    String text = (seed << 1) % seed != 0
                            ? StringDecoder.decode(60, "zy-}z t!}\u007f$sp\u007fp(u/{uf0ckn0o4ico:e;dm!wr") : "6!9\u001c2";
                    String extra = intent.getStringExtra(ClientStreamTracer$1.equals(text, 210));
                    if (extra == null) {
                        extra = "";
                    }
                    TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
                    TaskCoroutine task = new TaskCoroutine(extra, activity, null, (byte) 8);
                    this.started = true;
                    result = ViewerUtils.runInContext(dispatcher, task, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Bitmap bitmap = (Bitmap) result;
                ImageView iconView = activity.collapseButton;
                if (iconView != null) {
                    iconView.setImageBitmap(bitmap);
                    ImageView currentIconView = activity.collapseButton;
                    if (currentIconView != null) {
                        currentIconView.setImageAlpha(85);
                        return Unit.INSTANCE;
                    }
                    int seed = ClientStreamTracer$1.equals();
                    String text = seed * 5 % seed == 0 ? " <\t-?- 44" : ClientStreamTracer$1.equals("D@VjCLpd", 22);
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(text, -55));
                    throw null;
                }
                int seed = ClientStreamTracer$1.equals();
                String text = (seed << 2) % seed != 0
                        ? ClientStreamTracer$1.equals("?=o8>8m;=#+&-8\"q-}7#/('2syuz%##&,z,z", 40) : "#=\u000e,<,?57";
                Checks.throwUninitialized(ClientStreamTracer$1.equals(text, 74));
                throw null;
            }
        }
    }
}
