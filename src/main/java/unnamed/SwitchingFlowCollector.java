/*
 * Implements Flow.collect as a suspending state machine that never emits by itself: it wraps the
 * caller's collector in a TransformingCollector tagged with a byte and lets the source flow feed
 * that wrapper. The mode stored at construction picks the branch and therefore the tag, and both
 * fields are final, so every collect on one instance takes the same branch. Each branch drives its
 * own continuation through two states: 0 starts collection and 1 finishes after a resumption.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SwitchingFlowCollector implements Flow {
    /**
     * Upstream flow whose values reach the caller's collector only through a
     * TransformingCollector.
     */
    public final Flow source;
    /**
     * Selects the branch in collect: values 0 to 6 have their own branches, and any other value,
     * including a negative byte, falls to the default branch.
     */
    public final byte mode;

    public SwitchingFlowCollector(Flow source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation cont) {
        byte mode = this.mode;
        Flow source = this.source;

        // Each mode wraps the collector in its own way and resumes through its own continuation type.
        switch (mode) {
            // Mode 0 tags its wrapper with 0, the same number as the mode; from mode 2 onward the
            // tag differs, e.g. mode 2 uses 3.
            case 0: {
                ModeContinuation0 c0;
                // Sentinel a suspending source returns; the result of source.collect is compared
                // with it by identity.
                Object c0s = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A continuation of this branch's type whose label has the Integer.MIN_VALUE bit
                // set is reused, with the bit cleared so the switch sees the plain state, e.g. a
                // label of Integer.MIN_VALUE + 1 becomes 1 and the call finishes in case 1.
                if (cont instanceof ModeContinuation0) {
                    c0 = (ModeContinuation0) cont;
                    if ((c0.label & Integer.MIN_VALUE) != 0) {
                        c0.label -= Integer.MIN_VALUE;
                    } else {
                        // Without the marker bit the existing continuation is not taken as this
                        // call's state; a new one wrapping it is created instead, starting at
                        // label 0.
                        c0 = new ModeContinuation0(this, cont);
                    }
                } else {
                    c0 = new ModeContinuation0(this, cont);
                }

                // Result delivered on resumption; throwOnFailure rethrows it when it holds a
                // failure, and otherwise the value is not used.
                Object result5 = c0.result;
                switch (c0.label) {
                    case 0:
                        ResultKt.throwOnFailure(result5);
                        TransformingCollector tc0 = new TransformingCollector(collector, (byte) 0);
                        // The label becomes 1 before collecting so that, if the source suspends,
                        // the resumed call lands in case 1 instead of starting a second
                        // collection.
                        c0.label = 1;
                        // On suspension the sentinel is passed up unchanged so the caller suspends
                        // as well; otherwise the source finished synchronously and Unit is
                        // returned.
                        if (source.collect(tc0, c0) == c0s) {
                            return c0s;
                        }
                        return Unit.INSTANCE;
                    // Resumed after suspension: only a failure from the source needs handling, and
                    // success ends the collection with Unit.
                    case 1:
                        ResultKt.throwOnFailure(result5);
                        return Unit.INSTANCE;
                    // Any label other than 0 or 1 is an invalid state and raises
                    // IllegalStateException; the message is built at run time by
                    // ClientStreamTracer$1 from an empty or a StringDecoder string, chosen by the
                    // remainder test.
                    default: {
                        int key = ClientStreamTracer$1.equals();
                        String message = ClientStreamTracer$1.equals((key << 1) % key != 0
                                ? StringDecoder.decode(93, "")
                                : "", 20);
                        throw new IllegalStateException(message);
                    }
                }
            }
            // Mode 1 follows the same two-state pattern and tags its wrapper with 1, but its
            // continuation keeps the state in a field named state and the result in value.
            case 1: {
                CollectSuspendContinuation ce1;
                Object c1s = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (cont instanceof CollectSuspendContinuation) {
                    ce1 = (CollectSuspendContinuation) cont;
                    // Same marker-bit test as mode 0, applied to the state field.
                    if ((ce1.state & Integer.MIN_VALUE) != 0) {
                        ce1.state -= Integer.MIN_VALUE;
                    } else {
                        ce1 = new CollectSuspendContinuation(this, cont);
                    }
                } else {
                    ce1 = new CollectSuspendContinuation(this, cont);
                }

                Object result6 = ce1.value;
                switch (ce1.state) {
                    case 0:
                        ResultKt.throwOnFailure(result6);
                        TransformingCollector tc1 = new TransformingCollector(collector, (byte) 1);
                        // Set before collecting for the same reason as in mode 0: a suspension
                        // must resume into case 1.
                        ce1.state = 1;
                        if (source.collect(tc1, ce1) == c1s) {
                            return c1s;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result6);
                        return Unit.INSTANCE;
                    // Invalid state; here an empty string is chosen when the remainder is zero,
                    // and ClientStreamTracer$1 builds the message with 104 as its second argument.
                    default: {
                        int key = ClientStreamTracer$1.equals();
                        String message = ClientStreamTracer$1.equals(key * 3 % key == 0
                                ? ""
                                : StringDecoder.decode(122, ""), 104);
                        throw new IllegalStateException(message);
                    }
                }
            }
            // Mode 2 maps to wrapper tag 3, so mode numbers and tags cannot be used
            // interchangeably; its continuation holds the state in stateFlags.
            case 2: {
                CollectContinuation c2;
                Object c2s = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (cont instanceof CollectContinuation) {
                    c2 = (CollectContinuation) cont;
                    // stateFlags carries both the state and, in its sign bit, the resume marker,
                    // which is subtracted away before switching.
                    if ((c2.stateFlags & Integer.MIN_VALUE) != 0) {
                        c2.stateFlags -= Integer.MIN_VALUE;
                    } else {
                        c2 = new CollectContinuation(this, cont);
                    }
                } else {
                    c2 = new CollectContinuation(this, cont);
                }

                Object result7 = c2.result;
                switch (c2.stateFlags) {
                    case 0:
                        ResultKt.throwOnFailure(result7);
                        TransformingCollector tc2 = new TransformingCollector(collector, (byte) 3);
                        c2.stateFlags = 1;
                        // Suspension passes the sentinel up; case 1 later completes the call.
                        if (source.collect(tc2, c2) == c2s) {
                            return c2s;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result7);
                        return Unit.INSTANCE;
                    default: {
                        // This branch builds its message with StringDecoder alone, with
                        // StringDecoder.seed supplying the value for the remainder test.
                        int seed = StringDecoder.seed();
                        String message = StringDecoder.decode(1175,
                                seed * 3 % seed != 0
                                ? StringDecoder.decode(50, "")
                                : "");
                        throw new IllegalStateException(message);
                    }
                }
            }
            // Mode 3 wraps with tag 4 and keeps its state in the label of a CollectContinuation2.
            case 3: {
                CollectContinuation2 c3;
                Object c3s = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (cont instanceof CollectContinuation2) {
                    c3 = (CollectContinuation2) cont;
                    if ((c3.label & Integer.MIN_VALUE) != 0) {
                        c3.label -= Integer.MIN_VALUE;
                    } else {
                        c3 = new CollectContinuation2(this, cont);
                    }
                } else {
                    c3 = new CollectContinuation2(this, cont);
                }

                Object result8 = c3.result;
                switch (c3.label) {
                    case 0:
                        ResultKt.throwOnFailure(result8);
                        TransformingCollector tc3 = new TransformingCollector(collector, (byte) 4);
                        c3.label = 1;
                        // As in the other branches, a suspended source leaves label 1 in place for
                        // the resumed call.
                        if (source.collect(tc3, c3) == c3s) {
                            return c3s;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result8);
                        return Unit.INSTANCE;
                    default: {
                        int seed = StringDecoder.seed();
                        // The remainder selects the second argument to StringDecoder.decode: empty
                        // when it is zero, otherwise a string from ClientStreamTracer$1 built with
                        // 103.
                        int remainder = seed * 5 % seed;
                        String s = remainder == 0 ? "" : ClientStreamTracer$1.equals("", 103);
                        String message = StringDecoder.decode(1845, s);
                        throw new IllegalStateException(message);
                    }
                }
            }
            // Mode 4 wraps with tag 14, so from here on the tag is far from the mode number.
            case 4: {
                CollectContinuation9 c9;
                Object c9s = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (cont instanceof CollectContinuation9) {
                    c9 = (CollectContinuation9) cont;
                    if ((c9.label & Integer.MIN_VALUE) != 0) {
                        c9.label -= Integer.MIN_VALUE;
                    } else {
                        c9 = new CollectContinuation9(this, cont);
                    }
                } else {
                    c9 = new CollectContinuation9(this, cont);
                }

                Object result9 = c9.result;
                switch (c9.label) {
                    case 0:
                        ResultKt.throwOnFailure(result9);
                        TransformingCollector tc9 = new TransformingCollector(collector, (byte) 14);
                        c9.label = 1;
                        // Suspension handling matches the other branches: the sentinel passes up
                        // and case 1 finishes later.
                        if (source.collect(tc9, c9) == c9s) {
                            return c9s;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result9);
                        return Unit.INSTANCE;
                    default: {
                        int seed = StringDecoder.seed();
                        // The remainder decides whether ClientStreamTracer$1 contributes a string;
                        // the final message always comes from StringDecoder.decode with 4.
                        int remainder = seed * 3 % seed;
                        String s = remainder == 0 ? "" : ClientStreamTracer$1.equals("", 87);
                        String message = StringDecoder.decode(4, s);
                        throw new IllegalStateException(message);
                    }
                }
            }
            // Mode 5 wraps with tag 17 and resumes through a FlowCollectContinuation2.
            case 5: {
                FlowCollectContinuation2 cc5;
                Object cc5s = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (cont instanceof FlowCollectContinuation2) {
                    cc5 = (FlowCollectContinuation2) cont;
                    if ((cc5.label & Integer.MIN_VALUE) != 0) {
                        cc5.label -= Integer.MIN_VALUE;
                    } else {
                        cc5 = new FlowCollectContinuation2(this, cont);
                    }
                } else {
                    cc5 = new FlowCollectContinuation2(this, cont);
                }

                Object result10 = cc5.result;
                switch (cc5.label) {
                    case 0:
                        ResultKt.throwOnFailure(result10);
                        TransformingCollector tc5 = new TransformingCollector(collector, (byte) 17);
                        cc5.label = 1;
                        // A suspending source returns the sentinel, which this branch hands up
                        // after storing label 1.
                        if (source.collect(tc5, cc5) == cc5s) {
                            return cc5s;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result10);
                        return Unit.INSTANCE;
                    default: {
                        int key = ClientStreamTracer$1.equals();
                        // The remainder chooses between an empty string and one from
                        // StringDecoder.
                        int remainder = (key << 2) % key;
                        String s = remainder == 0 ? "" : StringDecoder.decode(34, "");
                        // Here the final message comes from ClientStreamTracer$1 with the negative
                        // second argument -38.
                        String message = ClientStreamTracer$1.equals(s, -38);
                        throw new IllegalStateException(message);
                    }
                }
            }
            // Mode 6 wraps with tag 19 and resumes through a ModeContinuation6.
            case 6: {
                ModeContinuation6 c6;
                Object s6 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (cont instanceof ModeContinuation6) {
                    c6 = (ModeContinuation6) cont;
                    if ((c6.label & Integer.MIN_VALUE) != 0) {
                        c6.label -= Integer.MIN_VALUE;
                    } else {
                        c6 = new ModeContinuation6(this, cont);
                    }
                } else {
                    c6 = new ModeContinuation6(this, cont);
                }

                Object result6x = c6.result;
                switch (c6.label) {
                    case 0:
                        ResultKt.throwOnFailure(result6x);
                        TransformingCollector tc6 = new TransformingCollector(collector, (byte) 19);
                        c6.label = 1;
                        // On suspension the sentinel goes up and the resumed call finishes in case
                        // 1.
                        if (source.collect(tc6, c6) == s6) {
                            return s6;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result6x);
                        return Unit.INSTANCE;
                    default: {
                        int seed = StringDecoder.seed();
                        int remainder = (seed << 1) % seed;
                        // The condition is written the other way round from most branches, but the
                        // outcome matches: a nonzero remainder selects the decoded string, zero
                        // selects the empty one.
                        String s = remainder != 0 ? StringDecoder.decode(102, "") : "";
                        String message = StringDecoder.decode(1197, s);
                        throw new IllegalStateException(message);
                    }
                }
            }
            // Every mode outside 0 to 6 lands here and wraps with tag 20; its CollectContinuation7
            // keeps the state in a field named state.
            default: {
                CollectContinuation7 c20;
                Object c20s = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (cont instanceof CollectContinuation7) {
                    c20 = (CollectContinuation7) cont;
                    // Marker-bit test on state, the same reuse rule the other branches apply to
                    // their own fields.
                    if ((c20.state & Integer.MIN_VALUE) != 0) {
                        c20.state -= Integer.MIN_VALUE;
                    } else {
                        c20 = new CollectContinuation7(this, cont);
                    }
                } else {
                    c20 = new CollectContinuation7(this, cont);
                }

                Object result2 = c20.result;
                switch (c20.state) {
                    case 0:
                        ResultKt.throwOnFailure(result2);
                        TransformingCollector tc20 = new TransformingCollector(collector, (byte) 20);
                        // Set before collecting so a suspended source resumes into case 1 rather
                        // than restarting collection.
                        c20.state = 1;
                        if (source.collect(tc20, c20) == c20s) {
                            return c20s;
                        }
                        return Unit.INSTANCE;
                    // Resumption path: rethrows a failure from the source, otherwise completes
                    // with Unit.
                    case 1:
                        ResultKt.throwOnFailure(result2);
                        return Unit.INSTANCE;
                    // Invalid state; StringDecoder.decode with 152 builds the message from an
                    // empty or a decoded string picked by the remainder test.
                    default: {
                        int seed = StringDecoder.seed();
                        int remainder = seed * 3 % seed;
                        String s = remainder == 0 ? "" : StringDecoder.decode(124, "");
                        String message = StringDecoder.decode(152, s);
                        throw new IllegalStateException(message);
                    }
                }
            }
        }
    }
}
