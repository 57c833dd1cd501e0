/*
 * Suspend lambda whose state byte selects one of four bodies for the SettingsFragment owner.
 * Bodies 1 and 3 call repeatOnLifecycle with owner as lifecycle owner, at STARTED and RESUMED
 * respectively, handing it a template of body 0 or body 2 to rerun each time that state is
 * reached. Bodies 0 and 2 collect a flow from owner's view model into a CollectorBlock of mode 0
 * or 1. The started flag serves as the resume point: false means first entry, true means the
 * coroutine is resuming after its single suspending call.
 */
package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleRepeatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Set just before the single suspending call, so a resumed invokeSuspend sees true and takes
    * the completion path instead of starting over.
    */
   public boolean started;
    /**
     * Selects the body: 0 and 2 collect, 1 and 3 repeat on lifecycle; create maps any other value
     * to 3.
     */
    public final byte state;
            public final SettingsFragment owner;

   /**
    * The inner templates are built with a null continuation; each actual run goes through invoke,
    * which calls create with the caller's completion.
    */
   public LifecycleRepeatCoroutine(SettingsFragment owner, Continuation continuation, byte state) {
      super(2, continuation);
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {

       // Each call returns a new instance with started false, so one template can run many times;
       // the scope argument is not stored. Example: state 5 falls to default and yields a state-3
       // instance.
       switch (this.state) {
           case 0:
               LifecycleRepeatCoroutine repeat = new LifecycleRepeatCoroutine(this.owner, completion, (byte) 0);
               return repeat;
           case 1:
               LifecycleRepeatCoroutine coursesRepeat = new LifecycleRepeatCoroutine(this.owner, completion, (byte) 1);
               return coursesRepeat;
           case 2:
               LifecycleRepeatCoroutine stateFlow = new LifecycleRepeatCoroutine(this.owner, completion, (byte) 2);
               return stateFlow;
           default:
                LifecycleRepeatCoroutine resumedRepeat = new LifecycleRepeatCoroutine(this.owner, completion, (byte) 3);
                return resumedRepeat;
       }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {

       // All four branches do the same thing: cast the arguments, build a fresh instance through
       // create, and run it with Unit as the initial result.
       switch (this.state) {
           case 0:
               return ((LifecycleRepeatCoroutine)create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
           case 1:
               return ((LifecycleRepeatCoroutine)create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
           case 2:
               return ((LifecycleRepeatCoroutine)create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
           default:
               return ((LifecycleRepeatCoroutine)create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
       }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
       switch (state) {
           case 0: {
               // Marker compared with collect's return value to tell suspension apart from an
               // immediate return.
               Object suspendBlock = IntrinsicsKt.getCOROUTINE_SUSPENDED();
               boolean started = this.started;
               if(!started) {
                   // Rethrows if this run was started with a failure result.
                   ResultKt.throwOnFailure($result);
                   kotlinx.coroutines.flow.Flow resultFlowCollector = (kotlinx.coroutines.flow.Flow) owner.getViewModel().resultHolder.flow;
                   CollectorBlock resultSuspendBlock = new CollectorBlock(owner, (byte)0);
                   // Must precede collect: if collect suspends, the later resume re-enters
                   // invokeSuspend with started true.
                   this.started = true;
                   Object collected = FlowCollector.collect(resultFlowCollector, resultSuspendBlock, this);
                   // Collect returning without suspending is treated as an abnormal end:
                   // CodedHandler.throwCodedException is called and null returned.
                   if (collected != suspendBlock) {
                       CodedHandler.throwCodedException();
                       return null;
                   }
                   // Returning the marker tells the caller this coroutine is suspended.
                   return suspendBlock;
               }
               // never taken: the branch above returns whenever not started
               if(!started) {
                   int seed = ClientStreamTracer$1.equals();
                   int check = seed * 5 % seed;
                   String std4;
                   if (check != 0) {
                       std4 = StringDecoder.decode(18, "");
                   } else {
                       std4 = "";
                   }
                   std4 = ClientStreamTracer$1.equals(std4, -28);
                   throw new IllegalStateException(std4);
               }
               // Resume path once collection has ended: rethrow any failure, then end through the
               // same coded exception.
               ResultKt.throwOnFailure($result);
               CodedHandler.throwCodedException();
               return null;
           }
           case 1: {
               Object kindSuspendBlock = IntrinsicsKt.getCOROUTINE_SUSPENDED();
               boolean startedKind = this.started;
               if(!startedKind) {
                   ResultKt.throwOnFailure($result);
                   Lifecycle.State kindState = Lifecycle.State.STARTED;
                   // Template for body 0; repeatOnLifecycle launches a new run of it each time
                   // owner reaches STARTED and cancels it when owner drops below that state.
                   LifecycleRepeatCoroutine kind2 = new LifecycleRepeatCoroutine(this.owner, (Continuation)null, (byte) 0);
                   this.started = true;
                   Object repeated = RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, kindState, kind2, this);
                   if(repeated == kindSuspendBlock) {
                       return kindSuspendBlock;
                   }

                   // repeatOnLifecycle completed without suspending, so this body finishes with
                   // Unit.
                   return Unit.INSTANCE;
               }
               // never taken: the branch above returns whenever not started
               if(!startedKind) {
                   int seed = StringDecoder.seed();
                   int check = (seed << 2) % seed;
                   String std;
                   if (check == 0) {
                       std = "";
                   } else {
                       std = StringDecoder.decode(115, "");
                   }
                   std = StringDecoder.decode(25, std);
                   throw new IllegalStateException(std);
               }
               // Resumed after repeatOnLifecycle returned: rethrow any failure, else finish
               // normally.
               ResultKt.throwOnFailure($result);
               return Unit.INSTANCE;
           }
           case 2: {
               Object stateFlowSuspendBlock = IntrinsicsKt.getCOROUTINE_SUSPENDED();
               boolean startedStateFlow = this.started;
               if(!startedStateFlow) {
                   ResultKt.throwOnFailure($result);
                   // Same shape as body 0, but reading stateFlowHolder and collecting with
                   // CollectorBlock mode 1.
                   FlowHolder stateFlowHolder = this.owner.getViewModel().stateFlowHolder;
                   CollectorBlock stateCollector = new CollectorBlock(this.owner, (byte)1);
                   this.started = true;
                   Object collected = FlowCollector.collect(stateFlowHolder.flow, stateCollector, this);
                   // As in body 0, an immediate return from collect ends through the coded
                   // exception.
                   if(collected != stateFlowSuspendBlock) {
                       CodedHandler.throwCodedException();
                       return null;
                   }

                   return stateFlowSuspendBlock;
               }
               // never taken: the branch above returns whenever not started
               if(!startedStateFlow) {
                   int seed = StringDecoder.seed();
                   int check = seed * 5 % seed;
                   String message;
                   if (check == 0) {
                       message = "";
                   } else {
                       message = ClientStreamTracer$1.equals("", 56);
                   }
                   message = StringDecoder.decode(2623, message);
                   throw new IllegalStateException(message);
               }
               // Resume path after collection ended, mirroring body 0.
               ResultKt.throwOnFailure($result);
               CodedHandler.throwCodedException();
               return null;
           }
           default: {
               Object suspendBlockStateFlow = IntrinsicsKt.getCOROUTINE_SUSPENDED();
               boolean startedThird = this.started;
               if(!startedThird) {
                   ResultKt.throwOnFailure($result);
                   Lifecycle.State branchState = Lifecycle.State.RESUMED;
                   // Template for body 2, rerun by repeatOnLifecycle each time owner reaches
                   // RESUMED.
                   LifecycleRepeatCoroutine branch = new LifecycleRepeatCoroutine(this.owner, (Continuation)null, (byte)2);
                   this.started = true;
                   Object repeated = RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, branchState, branch, this);
                   if(repeated == suspendBlockStateFlow) {
                       return suspendBlockStateFlow;
                   }

                   return Unit.INSTANCE;
               }
               // never taken: the branch above returns whenever not started
               if(!startedThird) {
                   int seed = ClientStreamTracer$1.equals();
                   int check = seed * 5 % seed;
                   String str;
                   if (check == 0) {
                       str = "";
                   } else {
                       str = StringDecoder.decode(121, "");
                   }
                   str = ClientStreamTracer$1.equals(str, 5);
                   throw new IllegalStateException(str);
               }
               // Resumed after repeatOnLifecycle returned; finishes with Unit like body 1.
               ResultKt.throwOnFailure($result);
               return Unit.INSTANCE;
           }
       }
   }
}
