/*
 * For each emitted value, builds a BookListCallback3 from the source repository's database helper
 * and the enabled flag, runs it for tag, and forwards its result downstream. The incoming value
 * itself is not passed on. emit is a suspending state machine: label 0 starts the query, label 1
 * resumes after the query suspended, and label 2 resumes after the downstream emit suspended.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StreamingEmitter implements ValueCollector {

    public final boolean enabled;
    public final ValueCollector downstream;
    public final PageRepository2 source;
    public final String tag;

    public StreamingEmitter(final ValueCollector emitter, final PageRepository2 source, boolean state, String tag) {
        super();
        this.downstream = emitter;
        this.source = source;
        this.enabled = state;
        this.tag = tag;
    }

    @Override
    public final Object emit(Object v, final Continuation continuation) {
        EmitContinuation10 frame;
        // Resume an existing frame or start a new one
        if (continuation instanceof EmitContinuation10
                && (((EmitContinuation10) continuation).label & 0x80000000) != 0) {
            // A frame of this type with the high bit set is a re-entry of this same call. Clearing
            // the bit restores the stored label; any other continuation gets a fresh frame.
            frame = (EmitContinuation10) continuation;
            frame.label = frame.label - 0x80000000;
        } else {
            frame = new EmitContinuation10(this, continuation);
        }

        Object result = frame.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ValueCollector emitter;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                final DatabaseUpgradeHelper helper = this.source.database.holder.helper();
                final boolean enabled1 = this.enabled;
                final BookListCallback3 loaderProvider = new BookListCallback3(helper, enabled1);
                emitter = this.downstream;
                // The downstream collector is kept in the frame so it survives a suspension of
                // runAsync; case 1 reads it back.
                frame.emitter = emitter;
                frame.label = 1;
                result = loaderProvider.runAsync(this.tag, frame);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                emitter = frame.emitter;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            // Any other label is an illegal state and throws.
            default:
                int seed = ClientStreamTracer$1.equals();
                String message = (seed << 1) % seed != 0
                        ? ClientStreamTracer$1.equals("|35f``ddz9j;bqihl#lzut#k#|ys./,x)`d1", 79)
                        : "1289v#7y})9.+2%fb!!#)5-im\"\";!$5vr$=!>w;6(4))71e";
                throw new IllegalStateException(ClientStreamTracer$1.equals(message, -46));
        }
        // Label 2 is set before forwarding, so a suspended downstream emit resumes in case 2 and
        // returns Unit.
        frame.emitter = null;
        frame.label = 2;
        if (emitter.emit(result, frame) != coroutineSuspended) {
            return Unit.INSTANCE;
        }
        return coroutineSuspended;
    }
}
