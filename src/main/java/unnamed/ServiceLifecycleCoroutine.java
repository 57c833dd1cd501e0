/*
 * Holds several coroutine bodies in one suspend-lambda class and picks one by label. Even labels
 * collect one flow from the fragment's view model into a StateCollector2 variant: label 0 collects
 * pageConfigHolder (variant 0), 2 stateHolder (1), 4 primaryFlow (2), and 6 secondaryFlow (3).
 * Each odd label, and the default, runs the even label just below it under repeatOnLifecycle.
 * Labels 1 and 3 use STARTED; 5 and the default use RESUMED. The started flag turns each body into
 * a two-step state machine: the first call does the setup, and any resume only checks the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceLifecycleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * False until the suspending call is made. It is set just before that call, so a resumed
    * instance skips setup and only checks its result.
    */
   public boolean started;
   /**
    * Even values collect a flow, and odd values wrap the next lower even label. Any value above 6
    * takes the default branch.
    */
   public final byte label;
   /**
    * Supplies the view model for the flows and is also passed to repeatOnLifecycle as the
    * lifecycle owner.
    */
   public final StyleMenuFragment2 service;

   public ServiceLifecycleCoroutine(StyleMenuFragment2 service, Continuation continuation, byte label) {
      super(2, continuation);
      this.label = label;
      this.service = service;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte label = this.label;
      StyleMenuFragment2 service = this.service;
      switch(label) {
      case 0:
         return new ServiceLifecycleCoroutine(service, continuation, (byte)0);
      case 1:
         return new ServiceLifecycleCoroutine(service, continuation, (byte)1);
      case 2:
         return new ServiceLifecycleCoroutine(service, continuation, (byte)2);
      case 3:
         return new ServiceLifecycleCoroutine(service, continuation, (byte)3);
      case 4:
         return new ServiceLifecycleCoroutine(service, continuation, (byte)4);
      case 5:
         return new ServiceLifecycleCoroutine(service, continuation, (byte)5);
      case 6:
         return new ServiceLifecycleCoroutine(service, continuation, (byte)6);
      default:
         return new ServiceLifecycleCoroutine(service, continuation, (byte)7);
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte label = this.label;
      CoroutineScope scope = (CoroutineScope)first;
      Continuation continuation = (Continuation)second;
      switch(label) {
      case 0:
         return ((ServiceLifecycleCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((ServiceLifecycleCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((ServiceLifecycleCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 3:
         return ((ServiceLifecycleCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 4:
         return ((ServiceLifecycleCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 5:
         return ((ServiceLifecycleCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 6:
         return ((ServiceLifecycleCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((ServiceLifecycleCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte label = this.label;
      StyleMenuFragment2 service = this.service;
      switch(label) {
      case 0: {
         // Compared by identity with what collect returns, to tell whether the collection
         // suspended.
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if (!started) {
            // Rethrows if the coroutine was started with a failure result, before any collection
            // begins.
            ResultKt.throwOnFailure(result);
            StateFlowHolder updates = service.getViewModel().pageConfigHolder;
            // Variant 0 of the collector is paired with this flow. The variant numbers 0 to 3
            // follow labels 0, 2, 4 and 6.
            StateCollector2 collector = new StateCollector2(service, (byte)0);
            // Set before collecting. If collect suspends, the next invokeSuspend call on this
            // instance must take the resume path instead of collecting a second time.
            this.started = true;
            if (FlowCollector.collect(updates.flow, collector, this) == suspended) {
               return suspended;
            }
            Checks.unreachable();
            return null;
         }

         // Never taken: the branch above returns whenever the flag is unset
         if (!started) {
            int seed = StringDecoder.seed();
            int check = seed * 3 % seed;
            String prefix = check == 0 ? "" : StringDecoder.decode(103, "");
            throw new IllegalStateException(StringDecoder.decode(2491, prefix));
         }

         // Resume path: throwOnFailure rethrows a failed result. A successful resume of a
         // collecting body is passed to Checks.unreachable and returns null.
         ResultKt.throwOnFailure(result);
         Checks.unreachable();
         return null;
      }
      case 1: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if (!started) {
            ResultKt.throwOnFailure(result);
            // repeatOnLifecycle runs the block each time the owner reaches STARTED and cancels it
            // when the owner falls below that state. It only returns once the lifecycle is
            // destroyed.
            Lifecycle.State state = Lifecycle.State.STARTED;
            // The null continuation marks this instance as a template only. invoke always runs a
            // copy made by create.
            ServiceLifecycleCoroutine block = new ServiceLifecycleCoroutine(service, null, (byte)0);
            this.started = true;
            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(service, state, block, this);
            if (outcome == suspended) {
               return suspended;
            }
            // repeatOnLifecycle returned without suspending, so this coroutine completes at once.
            return Unit.INSTANCE;
         }

         if (!started) {
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 1) % seed;
            String prefix = check != 0 ? StringDecoder.decode(43, "") : "";
            throw new IllegalStateException(ClientStreamTracer$1.equals(prefix, 100));
         }

         // Resumed after repeatOnLifecycle ended: a failure is rethrown, otherwise the coroutine
         // completes with Unit.
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      }
      case 2: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if (!started) {
            ResultKt.throwOnFailure(result);
            // Unlike labels 0, 4 and 6, the holder here is passed as the flow itself, not through
            // a flow field.
            kotlinx.coroutines.flow.Flow state = service.getViewModel().stateHolder;
            StateCollector2 collector = new StateCollector2(service, (byte)1);
            this.started = true;
            Object outcome = FlowCollector.collect(state, collector, this);
            // This test is inverted compared with label 0, but the outcome is the same: a
            // suspension is returned, and anything else goes to Checks.unreachable.
            if (outcome != suspended) {
               Checks.unreachable();
               return null;
            }
            return suspended;
         }

         if (!started) {
            int seed = StringDecoder.seed();
            int check = seed * 3 % seed;
            String prefix = check == 0 ? "" : StringDecoder.decode(41, "");
            throw new IllegalStateException(StringDecoder.decode(61, prefix));
         }

         ResultKt.throwOnFailure(result);
         Checks.unreachable();
         return null;
      }
      case 3: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if (!started) {
            ResultKt.throwOnFailure(result);
            Lifecycle.State state = Lifecycle.State.STARTED;
            // Same STARTED pattern as label 1, but it wraps label 2, which collects stateHolder.
            ServiceLifecycleCoroutine block = new ServiceLifecycleCoroutine(service, null, (byte)2);
            this.started = true;
            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(service, state, block, this);
            if (outcome == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }

         if (!started) {
            int seed = StringDecoder.seed();
            int check = seed * 3 % seed;
            String prefix = check == 0 ? "" : ClientStreamTracer$1.equals("", 89);
            throw new IllegalStateException(StringDecoder.decode(67, prefix));
         }

         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      }
      case 4: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if (!started) {
            ResultKt.throwOnFailure(result);
            // Collected only while the owner is RESUMED, because label 5 is the one that wraps
            // this body.
            FlowHolder holder = service.getViewModel().primaryFlow;
            StateCollector2 collector = new StateCollector2(service, (byte)2);
            this.started = true;
            // If collection suspends, started is already true. The eventual resume then lands on
            // the check further down instead of collecting again.
            Object outcome = FlowCollector.collect(holder.flow, collector, this);
            if (outcome != suspended) {
               Checks.unreachable();
               return null;
            }
            return suspended;
         }

         if (!started) {
            int seed = StringDecoder.seed();
            int check = (seed << 1) % seed;
            String prefix = check == 0 ? "" : ClientStreamTracer$1.equals("", 83);
            throw new IllegalStateException(StringDecoder.decode(164, prefix));
         }

         ResultKt.throwOnFailure(result);
         Checks.unreachable();
         return null;
      }
      case 5: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if (!started) {
            ResultKt.throwOnFailure(result);
            // Because the state is RESUMED rather than STARTED, label 4's collection is cancelled
            // whenever the owner pauses and restarts when it resumes.
            Lifecycle.State state = Lifecycle.State.RESUMED;
            ServiceLifecycleCoroutine block = new ServiceLifecycleCoroutine(service, null, (byte)4);
            this.started = true;
            // The same outcome check as labels 1 and 3: a suspension is returned, and anything
            // else means the repetition is already over.
            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(service, state, block, this);
            if (outcome == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }

         if (!started) {
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 5 % seed;
            String prefix = check != 0 ? ClientStreamTracer$1.equals("", 99) : "";
            throw new IllegalStateException(ClientStreamTracer$1.equals(prefix, 27));
         }

         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      }
      case 6: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if (!started) {
            ResultKt.throwOnFailure(result);
            // secondaryFlow is collected with variant 3, and only inside the RESUMED scope of the
            // default branch.
            FlowHolder holder = service.getViewModel().secondaryFlow;
            StateCollector2 collector = new StateCollector2(service, (byte)3);
            this.started = true;
            // The result is handled as in label 4: a suspension is returned, and any other value
            // is unexpected.
            Object outcome = FlowCollector.collect(holder.flow, collector, this);
            if (outcome != suspended) {
               Checks.unreachable();
               return null;
            }
            return suspended;
         }

         if (!started) {
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 1) % seed;
            String prefix = check == 0 ? "" : StringDecoder.decode(86, "");
            throw new IllegalStateException(ClientStreamTracer$1.equals(prefix, 6));
         }

         ResultKt.throwOnFailure(result);
         Checks.unreachable();
         return null;
      }
      default: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.started;
         if (!started) {
            ResultKt.throwOnFailure(result);
            // The default branch covers label 7 and any other value above 6. It repeats label 6
            // while the owner is RESUMED.
            Lifecycle.State state = Lifecycle.State.RESUMED;
            ServiceLifecycleCoroutine block = new ServiceLifecycleCoroutine(service, null, (byte)6);
            this.started = true;
            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(service, state, block, this);
            if (outcome == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }

         if (!started) {
            int seed = StringDecoder.seed();
            int check = seed * 5 % seed;
            String prefix = check == 0 ? "" : ClientStreamTracer$1.equals("", 29);
            throw new IllegalStateException(StringDecoder.decode(67, prefix));
         }

         // The resume path matches the other repeatOnLifecycle labels: a failure is rethrown,
         // otherwise the coroutine completes with Unit.
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      }
      }
   }
}
