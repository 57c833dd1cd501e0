package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SourceSinkController {
    public final DataProvider source;
    public final PreferenceStore sink;
    public final SwitchingFlowCollector dataReader;

    public SourceSinkController(DataProvider source, PreferenceStore sink) {
        // the decoded strings are not used
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 75) : "", 21);
        source.getClass();
        int key2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(key2 * 3 % key2 != 0 ? StringDecoder.decode(59, "") : "", 161);
        sink.getClass();
        this.source = source;
        this.sink = sink;
        Flow data = source.getData();
        this.dataReader = new SwitchingFlowCollector(data, (byte) 1);
    }

    public final Object setEnabled(boolean enabled, Continuation completion) {
        ResultContinuation continuation;

        reuse: {
            if (completion instanceof ResultContinuation) {
                ResultContinuation resumed = (ResultContinuation) completion;
                if ((resumed.state & -2147483648) != 0) {
                    resumed.state += -2147483648;
                    continuation = resumed;
                    break reuse;
                }
            }

            continuation = new ResultContinuation(this, completion);
        }

        Object result = continuation.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                EnabledUpdate update = new EnabledUpdate(enabled, null, (byte) 1);
                continuation.state = 1;
                if (BitmapCropper.collectWith(source, update, continuation) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                int key = StringDecoder.keyLength();
                throw new IllegalStateException(StringDecoder.decode(-36, (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 70) : ""));
        }
    }
}
