/*
 * Takes each incoming value as an AbstractMapSource, looks up the entry for a fixed preferences
 * key and passes that entry to a downstream ValueCollector. The emit method is a coroutine state
 * machine written out by hand. Each mode keeps a label in its own state object. Step 0 resolves
 * the entry and emits it downstream, and step 1 finishes once a suspended downstream emit resumes.
 * The mode byte, set in the constructor, only picks the cast applied to the entry and the state
 * class used.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Resolves a field from every incoming value and forwards the result to the
 * downstream collector. The mode selects the expected type of the resolved value.
 */
public final class SelectingFlowCollector implements ValueCollector {

    /**
     * Receives every resolved entry; its emit may suspend, and that suspension is passed up to
     * this collector's caller.
     */
    public final ValueCollector downstream;
    /**
     * Key handed to AbstractMapSource.resolve for each incoming value.
     */
    public final Preferences.Key key;
    /**
     * 0 casts to Boolean, 1 to Long, 2 to String, and any other value forwards the entry uncast.
     */
    public final byte mode;

    // constructor
    public SelectingFlowCollector(ValueCollector downstream, Preferences.Key key, byte mode) {
        this.downstream = downstream;
        this.key = key;
        this.mode = mode;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the downstream suspends and Unit.INSTANCE once the entry
     * has been forwarded; a failed result stored in a resumed state is rethrown by throwOnFailure
     * before any work.
     */
    @Override
    public final Object emit(Object value, Continuation cont) {
        // All four branches have the same shape and differ only in the state class and the cast,
        // so a change to one usually has to be copied to the other three.
        switch (this.mode) {
            // Boolean mode
            case 0x00: {
                BooleanCollectState booleanState;
                int boolResumeLabel;
                String boolErrMsg;

                // reuse the caller's state when it is being resumed, else start a new one
                stateReady:
                {
                    // The caller's continuation is reused only if it is this branch's own state
                    // class and its label has the sign bit set; in every other case a new state
                    // wrapping the caller's continuation is made in the fallback block below.
                    if (cont instanceof BooleanCollectState) {
                        booleanState = (BooleanCollectState) cont;
                        int label = ((BooleanCollectState) cont).label;
                        boolResumeLabel = Integer.MIN_VALUE;
                        if ((label & boolResumeLabel) != 0) {
                            // Subtracting Integer.MIN_VALUE clears the sign bit and leaves the
                            // step number, so a label of 0x80000001 becomes 1 and execution goes
                            // to case 1.
                            booleanState.label = label - boolResumeLabel;
                            break stateReady;
                        }
                    }

                    booleanState = new BooleanCollectState(this, cont);
                }

                Object result = booleanState.result;
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

                // A fresh state starts at label 0; case 1 is reached only by resuming after the
                // downstream suspended.
                switch (booleanState.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // A resolved entry of another type makes the cast throw
                        // ClassCastException, and a value that is not an AbstractMapSource fails
                        // the same way; a null entry passes the cast and is forwarded as null.
                        Boolean boolValue = (Boolean) ((AbstractMapSource) value).resolve(this.key);
                        // The label has to be set before the downstream call, so that resuming the
                        // suspended emit lands in case 1 and does not resolve and emit a second
                        // time.
                        booleanState.label = 1;
                        if (this.downstream.emit(boolValue, booleanState) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        // The downstream finished without suspending, so the method falls through
                        // to return Unit.INSTANCE right away.
                        break;

                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;

                    default:
                        // Any label other than 0 or 1 means the state is at a step this machine
                        // does not have; the message comes from the decode helper and is thrown as
                        // IllegalStateException.
                        int boolSeed = StringDecoder.seed();
                        boolErrMsg = StringDecoder.decode(
                                48,
                                boolSeed * 2 % boolSeed == 0
                                        ? "sp~\u007f4ay7?k\u007fhip{8`#'%+7#go $=#&+hp&;'<u58*6//53;"
                                        : ClientStreamTracer$1.equals(
                                        "fb113g12%0::? :is)?+%vw:-,\u007f/x{|'! #r", 32)
                        );
                        throw new IllegalStateException(boolErrMsg);
                }
                return Unit.INSTANCE;
            }

            // Long mode
            case 0x01: {
                LongCollectState longState;
                int longResumeLabel;
                String longErrMsg;

                stateReady:
                {
                    if (cont instanceof LongCollectState) {
                        longState = (LongCollectState) cont;
                        int label = ((LongCollectState) cont).label;
                        longResumeLabel = Integer.MIN_VALUE;
                        if ((label & longResumeLabel) != 0) {
                            longState.label = label - longResumeLabel;
                            break stateReady;
                        }
                    }

                    // Same reuse rule as the Boolean branch, applied to LongCollectState.
                    longState = new LongCollectState(this, cont);
                }

                Object result = longState.result;
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

                switch (longState.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // A resolved entry that is not a Long throws ClassCastException here,
                        // before the label moves to 1.
                        Long longValue = (Long) ((AbstractMapSource) value).resolve(this.key);
                        longState.label = 1;
                        if (this.downstream.emit(longValue, longState) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;

                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;

                    default:
                        // Unknown step; the message is built by ClientStreamTracer$1.equals and
                        // the branch always ends in the throw below.
                        int longSeed = ClientStreamTracer$1.equals();
                        longErrMsg = ClientStreamTracer$1.equals(
                                longSeed * 5 % longSeed == 0
                                        ? "efde*\u007fc-)}ubg~q26u}\u007fuiy=9vnwmha\"&pa}b+ob|`ee{}q"
                                        : ClientStreamTracer$1.equals(" 0! #:$3i", 112),
                                6
                        );
                        throw new IllegalStateException(longErrMsg);
                }
                return Unit.INSTANCE;
            }

            // String mode
            case 0x02: {
                StringCollectState strState;
                int strResumeLabel;
                String strErrMsg;

                stateReady:
                {
                    if (cont instanceof StringCollectState) {
                        strState = (StringCollectState) cont;
                        int label = ((StringCollectState) cont).label;
                        strResumeLabel = Integer.MIN_VALUE;
                        if ((label & strResumeLabel) != 0) {
                            strState.label = label - strResumeLabel;
                            break stateReady;
                        }
                    }

                    // Same reuse rule, applied to StringCollectState.
                    strState = new StringCollectState(this, cont);
                }

                Object result = strState.result;
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

                switch (strState.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // A resolved entry that is not a String throws ClassCastException here;
                        // null is forwarded unchanged.
                        String strValue = (String) ((AbstractMapSource) value).resolve(this.key);
                        strState.label = 1;
                        if (this.downstream.emit(strValue, strState) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;

                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;

                    default:
                        // Unknown step for the String state; it ends in an IllegalStateException.
                        int strSeed = ClientStreamTracer$1.equals();
                        strErrMsg = ClientStreamTracer$1.equals(
                                strSeed * 3 % strSeed == 0
                                        ? "fgkd)~d,*|jcd\u007fv35tr~vh~<:wqvnif#%qn|a*hc\u007fazdx|v"
                                        : ClientStreamTracer$1.equals(
                                        "/x\u007f}h5`cy7f4itnm:>sf7bd.=5ca9kl945o:", 108),
                                5
                        );
                        throw new IllegalStateException(strErrMsg);
                }
                return Unit.INSTANCE;
            }

            // Object mode
            default: {
                // Any mode byte other than 0, 1 or 2, including negative bytes, lands here and
                // uses EmitContinuation4 as its state.
                EmitContinuation4 emitCont;
                int emitResumeLabel;

                stateReady:
                {
                    if (cont instanceof EmitContinuation4) {
                        emitCont = (EmitContinuation4) cont;
                        int label = ((EmitContinuation4) cont).label;
                        emitResumeLabel = Integer.MIN_VALUE;
                        if ((label & emitResumeLabel) != 0) {
                            emitCont.label = label - emitResumeLabel;
                            break stateReady;
                        }
                    }

                    emitCont = new EmitContinuation4(this, cont);
                }

                Object result = emitCont.result;
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

                switch (emitCont.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // No cast is applied, so whatever the key resolves to, null included, goes
                        // downstream as it is.
                        Object resolvedValue = ((AbstractMapSource) value).resolve(this.key);
                        emitCont.label = 1;
                        if (this.downstream.emit(resolvedValue, emitCont) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;

                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;

                    default:
                        // Unknown step for EmitContinuation4; it ends in an IllegalStateException.
                        int objSeed = ClientStreamTracer$1.equals();
                        String msg = ClientStreamTracer$1.equals(
                                objSeed * 4 % objSeed == 0
                                        ? "`eij'|f*,~h}z}t53vppxj|:<ushpkd%#slro(jeycxzf~t"
                                        : StringDecoder.decode(98,
                                        "$v'r$sy{gs)xxbd2b2y7g3mtc???i9dd;1f`"),
                                3
                        );
                        throw new IllegalStateException(msg);
                }
                // Reached only after the downstream emit returned without suspending.
                return Unit.INSTANCE;
            }
        }
    }
}
