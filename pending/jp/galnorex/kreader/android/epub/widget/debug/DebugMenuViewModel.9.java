package jp.galnorex.kreader.android.epub.widget.debug;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.ActionCallback;
import unnamed.ArrayWiper;
import unnamed.BaseHolder;
import unnamed.BitmapCache;
import unnamed.BooleanEmitContinuation;
import unnamed.CacheEntry;
import unnamed.ClockHolder;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopes;
import unnamed.CoroutineUtils;
import unnamed.DebugController;
import unnamed.DebugMenuAction;
import unnamed.DebugPreferences;
import unnamed.DispatcherHolder;
import unnamed.FetchFailure;
import unnamed.FetchResult;
import unnamed.FetchSuccess;
import unnamed.FlowCollector;
import unnamed.JsonUtils;
import unnamed.MainDispatcher2;
import unnamed.ObjectIdEmitContinuation;
import unnamed.PageEvent;
import unnamed.PageRepository;
import unnamed.RequestCoroutine;
import unnamed.ResultHolder3;
import unnamed.StateFlowHolder;
import unnamed.StatusEmitContinuation;
import unnamed.StringDecoder;
import unnamed.SuspendFetcher;
import unnamed.TaskDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuViewModel extends BaseHolder {
    public final PageRepository repository;
    public final ClockHolder clock;
    public final DebugController debugController;
    public final SuspendFetcher fetcher;
    public final DebugPreferences preferences;
    public final ResultHolder3 debugConfig;
    public final StateFlowHolder analytics;
    public final FlowCollector eventFlow;
    public final FlowCollector messageFlow;

    public final Object emitStatusText(Continuation continuation) {
        boolean isOwn = continuation instanceof StatusEmitContinuation;
        StatusEmitContinuation statusEmit;
        if (!isOwn) {
            statusEmit = new StatusEmitContinuation(this, continuation);
        } else {
            statusEmit = (StatusEmitContinuation) continuation;
            int flags = statusEmit.label;
            if ((flags & 0x80000000) == 0) {
                statusEmit = new StatusEmitContinuation(this, continuation);
            } else {
                statusEmit.label = flags - Integer.MIN_VALUE;
            }
        }
        Object result = statusEmit.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = statusEmit.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            statusEmit.label = 1;
            CacheEntry entry = BitmapCache.find(clock.state.value);
            if (entry != null) {
                ArrayWiper.wipe(entry);
            }
            Unit unit = Unit.INSTANCE;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (unit == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            int seed = StringDecoder.seed();
            int check = (seed << 1) % seed;
            String message;
            if (check == 0) {
                message = "vw{t9nt<:lzstof#%dbnfxn,*gaf~yv35a~lq:xsoqj4(,&";
            } else {
                message = ClientStreamTracer$1.equals("\ud833\udf4c", 46);
            }
            throw new IllegalStateException(StringDecoder.decode(3477, message));
        }
        int seed = StringDecoder.seed();
        int check = (seed << 2) % seed;
        String text;
        if (check != 0) {
            text = StringDecoder.decode(12, "ji;<*$'%\"/\"q~} \u007f~((%48;4>56><3:29n4?&\"t");
        } else {
            text = "\u4f9b\u674e\u66b0\u7c04\u3024\u30fe\u30ac\u3080\u30ea\u30a4\u30c2\u3008\u302b\u3035\u521e\u9631\u3001\u3029\u300f\u3006\u3058";
        }
        PageEvent pageEvent = new PageEvent(StringDecoder.decode(-58, text));
        statusEmit.label = 2;
        Object emitted = this.messageFlow.emit(pageEvent, statusEmit);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final void launchRequest(DebugMenuAction debugMenuAction, String str, ActionCallback callback) {
        // The decoded values below are computed and discarded.
        int key = ClientStreamTracer$1.equals();
        int check = key * 3 % key;
        String first;
        if (check != 0) {
            first = ClientStreamTracer$1.equals("hn=4nhlr<$$#&;#y}\"6$*,zmuvww #s\u007f\u007f).}", 41);
        } else {
            first = "naks";
        }
        ClientStreamTracer$1.equals(first, 3);
        int key1 = ClientStreamTracer$1.equals();
        int check1 = (key1 << 1) % key1;
        String second;
        if (check1 == 0) {
            second = "4=+\u0003/";
        } else {
            second = ClientStreamTracer$1.equals("70:'88\"<::> &", 6);
        }
        ClientStreamTracer$1.equals(second, 455);
        int key2 = ClientStreamTracer$1.equals();
        int check2 = (key2 << 1) % key2;
        String third;
        if (check2 != 0) {
            third = StringDecoder.decode(19, "\ud82e\udea1");
        } else {
            third = "yi~{cd";
        }
        ClientStreamTracer$1.equals(third, 171);
        CoroutineScope scope = CoroutineScopes.getViewModelScope(this);
        TaskDispatcher dispatcher = DispatcherHolder.defaultStyle;
        CoroutineLauncher.launch(scope, MainDispatcher2.dispatcher, null, new RequestCoroutine(callback, this, debugMenuAction, str, null, (byte) 1), 2);
    }

    public final Object emitBooleanResult(Continuation continuation) {
        boolean isOwn = continuation instanceof BooleanEmitContinuation;
        BooleanEmitContinuation booleanEmit;
        if (!isOwn) {
            booleanEmit = new BooleanEmitContinuation(this, continuation);
        } else {
            booleanEmit = (BooleanEmitContinuation) continuation;
            int flags = booleanEmit.label;
            if ((flags & 0x80000000) == 0) {
                booleanEmit = new BooleanEmitContinuation(this, continuation);
            } else {
                booleanEmit.label = flags - Integer.MIN_VALUE;
            }
        }
        Object result = booleanEmit.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = booleanEmit.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            booleanEmit.label = 1;
            result = JsonUtils.readBoolean(this.repository.store.source, null);
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            int seed = StringDecoder.seed();
            int check = seed * 3 % seed;
            String message;
            if (check != 0) {
                message = ClientStreamTracer$1.equals("rvp& ),,6,*{{muquuh\u007fr~pg\u007f-(vv600c0lo", 51);
            } else {
                message = "-.<=r';uq%=*/69z~=%'-1!ea.&?% )jn89%:s7:$8--359";
            }
            throw new IllegalStateException(StringDecoder.decode(78, message));
        }
        String text = "\u7d50\u679c\u306f \u300c " + ((Boolean) result).booleanValue() + " \u300d";
        PageEvent pageEvent = new PageEvent(text);
        booleanEmit.label = 2;
        Object emitted = this.messageFlow.emit(pageEvent, booleanEmit);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object emitObjectIdResult(Continuation continuation) {
        boolean isOwn = continuation instanceof ObjectIdEmitContinuation;
        ObjectIdEmitContinuation objectIdEmit;
        if (!isOwn) {
            objectIdEmit = new ObjectIdEmitContinuation(this, continuation);
        } else {
            objectIdEmit = (ObjectIdEmitContinuation) continuation;
            int flags = objectIdEmit.label;
            if ((flags & 0x80000000) == 0) {
                objectIdEmit = new ObjectIdEmitContinuation(this, continuation);
            } else {
                objectIdEmit.label = flags - Integer.MIN_VALUE;
            }
        }
        Object result = objectIdEmit.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = objectIdEmit.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            objectIdEmit.label = 1;
            result = this.fetcher.fetch(objectIdEmit);
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            int key = ClientStreamTracer$1.equals();
            int check = (key << 2) % key;
            String message;
            if (check == 0) {
                message = "-.<=r';uq%=*/69z~=egmqa%!nf\u007fe`i*.xyez3wzdxmmsuy";
            } else {
                message = StringDecoder.decode(42, "\ud837\udf0d");
            }
            throw new IllegalStateException(ClientStreamTracer$1.equals(message, -18));
        }
        FetchResult fetchResult = (FetchResult) result;
        String text;
        if (fetchResult instanceof FetchSuccess) {
            text = "objectId : " + ((FetchSuccess) fetchResult).data;
        } else if (!(fetchResult instanceof FetchFailure)) {
            int key = ClientStreamTracer$1.equals();
            int check = (key << 1) % key;
            String encoded;
            if (check == 0) {
                encoded = "\u539f\u5fdd\u597a\u651b";
            } else {
                encoded = ClientStreamTracer$1.equals(" &.-+", 65);
            }
            text = ClientStreamTracer$1.equals(encoded, 105);
        } else {
            int key = ClientStreamTracer$1.equals();
            int check = key * 3 % key;
            String encoded;
            if (check != 0) {
                encoded = ClientStreamTracer$1.equals("lonh4l#!s)pv '\")((-'}&fd8g61>=j8k<6i>j)", 10);
            } else {
                encoded = "W{aqFbxj|\u6730\u7660\u932e";
            }
            text = ClientStreamTracer$1.equals(encoded, -79);
        }
        PageEvent pageEvent = new PageEvent(text);
        objectIdEmit.label = 2;
        Object emitted = this.messageFlow.emit(pageEvent, objectIdEmit);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
