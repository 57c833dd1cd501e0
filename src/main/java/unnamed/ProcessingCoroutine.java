package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean started;
    public final byte mode;
    public final ViewModelHost host;

    public ProcessingCoroutine(ViewModelHost viewModelHost, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.host = viewModelHost;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ProcessingCoroutine(this.host, continuation, (byte) 0);
            default:
                return new ProcessingCoroutine(this.host, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (this.mode) {
            case 0:
                return ((ProcessingCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ProcessingCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.mode) {
            case 0: {
                boolean wasStarted = this.started;
                if (!wasStarted) {
                    ResultKt.throwOnFailure(result);
                    StateFlowHolder flow = this.host.selectedItems;
                    StateMachineCoroutine handler = new StateMachineCoroutine(this.host, null, (byte) 0);
                    this.started = true;
                    Object collected = kotlinx.coroutines.flow.FlowKt.first(flow, handler, this);
                    if (collected == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                if (!wasStarted) {
                    int check = ClientStreamTracer$1.equals();
                    String message = check * 5 % check == 0 ? "" : StringDecoder.decode(16, "");
                    throw new IllegalStateException(ClientStreamTracer$1.equals(message, 4));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                boolean wasStarted = this.started;
                if (!wasStarted) {
                    ResultKt.throwOnFailure(result);
                    StateFlowHolder flow = this.host.allItems;
                    StateMachineCoroutine handler = new StateMachineCoroutine(this.host, null, (byte) 1);
                    this.started = true;
                    Object collected = kotlinx.coroutines.flow.FlowKt.first(flow, handler, this);
                    if (collected == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                if (!wasStarted) {
                    int check = StringDecoder.seed();
                    String message = check * 3 % check == 0 ? "" : ClientStreamTracer$1.equals("", 125);
                    throw new IllegalStateException(StringDecoder.decode(1431, message));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
