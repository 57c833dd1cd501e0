/*
 * Adapts an upstream flow so that each collection runs through a SelectingFlowCollector built from
 * the downstream collector, the stored preference key and a type byte. The collect method is a
 * hand-built coroutine state machine. Label 0 starts collecting upstream, and label 1 finishes
 * after a suspended collection is resumed. The four switch branches are the same apart from their
 * continuation class and the byte they forward, which is 0, 1 or 2, or 3 for any other type.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stateless apart from its final fields, so one instance can be collected many times, each call
 * building a fresh wrapping collector.
 */
public final class Flow3
implements Flow {
  /**
   * Upstream flow, collected once on each call to collect through the wrapping collector.
   */
  public final Flow $this_transformBy;
  /**
   * Key handed unchanged to every SelectingFlowCollector this flow creates.
   */
  public final Preferences.Key $transform;
  /**
   * Chooses the branch in collect; it is not validated, so any value outside 0 to 2 falls to the
   * default branch.
   */
  public final byte type;

  public Flow3(Flow flow, Preferences.Key fieldKey, byte type) {
    this.type = type;
    this.$this_transformBy = flow;
    this.$transform = fieldKey;
  }

  @Override
  public final Object collect(ValueCollector valueCollector, Continuation continuation) {
    byte type = this.type;
    Preferences.Key transform = this.$transform;
    Flow flow = this.$this_transformBy;
    // Each branch uses its own continuation class, so a continuation resumed in one branch is
    // never mistaken for another branch's state.
    switch (type) {
      case 0: {
        // Reuse the continuation when it is being resumed (sign bit set on its label).
        CollectContinuation11 collectContinuation11;
        if (continuation instanceof CollectContinuation11
            && (((CollectContinuation11) continuation).label & Integer.MIN_VALUE) != 0) {
          collectContinuation11 = (CollectContinuation11) continuation;
          // Clears the resume flag while keeping the step, for example 0x80000001 minus
          // Integer.MIN_VALUE leaves label 1.
          collectContinuation11.label -= Integer.MIN_VALUE;
        } else {
          // A fresh continuation wraps the caller's continuation so that a later resume can carry
          // on where the caller is waiting.
          collectContinuation11 = new CollectContinuation11(this, continuation);
        }
        Object result = collectContinuation11.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = collectContinuation11.label;
        if (label == 0) {
          // Entry step: rethrows any failure stored in the result before starting work.
          ResultKt.throwOnFailure(result);
          // The byte 0 passed here tells the wrapping collector which variant it is, matching this
          // branch.
          SelectingFlowCollector selectingFlowCollector = new SelectingFlowCollector(valueCollector, transform, (byte) 0);
          // The label is set before the call so that, if upstream suspends, the resume re-enters
          // collect at the label 1 step instead of restarting.
          collectContinuation11.label = 1;
          // A suspended upstream hands COROUTINE_SUSPENDED back to the caller, and completion
          // arrives later through the continuation.
          if (flow.collect(selectingFlowCollector, collectContinuation11) == coroutineSuspended) {
            return coroutineSuspended;
          }
          // Upstream finished without suspending, so collection completes at once.
          return Unit.INSTANCE;
        }
        // Only labels 0 and 1 are valid; any other state ends in IllegalStateException.
        if (label != 1) {
          int predicate = ClientStreamTracer$1.equals();
          String message;
          if (predicate * 3 % predicate != 0) {
            message = StringDecoder.decode(19, "^@\\lZLP`");
          } else {
            message = "puyz7lv:<nxmjmd%#f``hzl*,ecx`{t53c|b\u007f8zuishjv.$";
          }
          throw new IllegalStateException(ClientStreamTracer$1.equals(message, 2835));
        }
        // Resume step: a failure raised while upstream was suspended is rethrown here; otherwise
        // collection completes.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
      }
      // Same steps as case 0, using FlowCollectContinuation and forwarding byte 1.
      case 1: {
        FlowCollectContinuation flowCollectContinuation;
        if (continuation instanceof FlowCollectContinuation
            && (((FlowCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
          flowCollectContinuation = (FlowCollectContinuation) continuation;
          flowCollectContinuation.label -= Integer.MIN_VALUE;
        } else {
          flowCollectContinuation = new FlowCollectContinuation(this, continuation);
        }
        Object result = flowCollectContinuation.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = flowCollectContinuation.label;
        if (label == 0) {
          ResultKt.throwOnFailure(result);
          SelectingFlowCollector selectingFlowCollector = new SelectingFlowCollector(valueCollector, transform, (byte) 1);
          flowCollectContinuation.label = 1;
          if (flow.collect(selectingFlowCollector, flowCollectContinuation) == coroutineSuspended) {
            return coroutineSuspended;
          }
          return Unit.INSTANCE;
        }
        if (label != 1) {
          int predicate = StringDecoder.nextInt();
          String message;
          if ((predicate << 1) % predicate != 0) {
            message = StringDecoder.decode(25, "TN^ePdJ4LVN}HRJ8");
          } else {
            message = "fgkd)~d,*|jcd\u007fv35tr~vh~<:wqvnif#%qn|a*hc\u007fazdx|v";
          }
          throw new IllegalStateException(StringDecoder.decode(133, message));
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
      }
      // Same steps as case 0, using CollectContinuation3 and forwarding byte 2.
      case 2: {
        CollectContinuation3 collectContinuation3;
        if (continuation instanceof CollectContinuation3
            && (((CollectContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
          collectContinuation3 = (CollectContinuation3) continuation;
          collectContinuation3.label -= Integer.MIN_VALUE;
        } else {
          collectContinuation3 = new CollectContinuation3(this, continuation);
        }
        Object result = collectContinuation3.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = collectContinuation3.label;
        if (label == 0) {
          ResultKt.throwOnFailure(result);
          SelectingFlowCollector selectingFlowCollector = new SelectingFlowCollector(valueCollector, transform, (byte) 2);
          collectContinuation3.label = 1;
          if (flow.collect(selectingFlowCollector, collectContinuation3) == coroutineSuspended) {
            return coroutineSuspended;
          }
          return Unit.INSTANCE;
        }
        if (label != 1) {
          int predicate = ClientStreamTracer$1.equals();
          String message;
          if (predicate * 3 % predicate != 0) {
            message = ClientStreamTracer$1.equals("% #'},p)sv/*zdk156gl1:`9ajeol:ca1`?c01o", 99);
          } else {
            message = "\u007f|rs`5-cc7#4=$/ll/+)?#7ss<8!72?||*7+(a!,6*33!'/";
          }
          throw new IllegalStateException(ClientStreamTracer$1.equals(message, 60));
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
      }
      // Catches every type other than 0, 1 and 2, including negative bytes.
      default: {
        CollectContinuation4 collectContinuation4;
        if (continuation instanceof CollectContinuation4
            && (((CollectContinuation4) continuation).label & Integer.MIN_VALUE) != 0) {
          collectContinuation4 = (CollectContinuation4) continuation;
          collectContinuation4.label -= Integer.MIN_VALUE;
        } else {
          collectContinuation4 = new CollectContinuation4(this, continuation);
        }
        Object result = collectContinuation4.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = collectContinuation4.label;
        if (label == 0) {
          ResultKt.throwOnFailure(result);
          // Always forwards 3, whatever the actual type, so types 3, 7 and -1 all collect the same
          // way.
          SelectingFlowCollector selectingFlowCollector = new SelectingFlowCollector(valueCollector, transform, (byte) 3);
          collectContinuation4.label = 1;
          if (flow.collect(selectingFlowCollector, collectContinuation4) == coroutineSuspended) {
            return coroutineSuspended;
          }
          return Unit.INSTANCE;
        }
        if (label != 1) {
          int predicate = ClientStreamTracer$1.equals();
          String message;
          if (predicate * 5 % predicate != 0) {
            message = StringDecoder.decode(36, "\ud839\ude48");
          } else {
            message = "efde*\u007fc-)}ubg~q26u}\u007fuiy=9vnwmha\"&pa}b+ob|`ee{}q";
          }
          throw new IllegalStateException(ClientStreamTracer$1.equals(message, 6));
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
      }
    }
  }
}
