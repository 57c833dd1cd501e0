/*
 * Runs a suspendable task that emits one Alert into the alerts shared flow of a ReaderViewModel.
 * invoke takes a scope and a completion, builds a fresh copy through create and starts it with
 * invokeSuspend. On the first pass the copy sets emitStarted and calls emit. If emit suspends, the
 * marker is returned, and a later resume re-enters invokeSuspend, which then only checks the
 * resumed result. The label byte picks one of three switch branches, and all three run the same
 * emit and resume steps.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Records whether the emit step has run on this instance; it is false on every new instance
    * made by create.
    */
   public boolean emitStarted;
   /**
    * Selects the switch branch; create keeps 0 and 1 and turns every other value into 2.
    */
   public final byte label;
   public final ReaderViewModel owner;
   public final Alert emitData;

   public EmitCoroutine(ReaderViewModel owner, Alert emitData, Continuation continuation, byte label) {
      super(2, continuation);
      this.label = label;
      this.owner = owner;
      this.emitData = emitData;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.label) {
      case 0:
         return new EmitCoroutine(this.owner, this.emitData, continuation, (byte)0);
      case 1:
         return new EmitCoroutine(this.owner, this.emitData, continuation, (byte)1);
      default:
         return new EmitCoroutine(this.owner, this.emitData, continuation, (byte)2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope launchScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch(this.label) {
      case 0:
         return ((EmitCoroutine)this.create(launchScope, completion)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((EmitCoroutine)this.create(launchScope, completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((EmitCoroutine)this.create(launchScope, completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.label) {
      case 0: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.emitStarted;
         if(!started) {
            // Rethrows if the coroutine was started with a failed result, before anything is
            // emitted.
            ResultKt.throwOnFailure(result);
            kotlinx.coroutines.flow.MutableSharedFlow alerts = this.owner.alerts;
            // The flag is set before emit because a suspended emit resumes by calling
            // invokeSuspend again, and that call must skip this branch or the alert would be
            // emitted twice.
            this.emitStarted = true;
            Object emitted = alerts.emit(this.emitData, this);
            // Returning the marker hands control back to the caller; this instance, passed as the
            // continuation, is resumed later with the outcome of emit.
            if(emitted == suspended) {
               return suspended;
            }

            return Unit.INSTANCE;
         }

         // resumed in an unexpected state
         if(!started) {
            int seed = StringDecoder.seed();
            int check = (seed << 2) % seed;
            String encoded;
            if(check != 0) {
               encoded = StringDecoder.decode(53, "Zdrw");
            } else {
               encoded = "|amn#pj& zly~ah)/rtt|fp60qwltwx9?7(6+d&)5'<>\"\"(";
            }

            String message = StringDecoder.decode(1311, encoded);
            throw new IllegalStateException(message);
         }

         // On resume, result carries the outcome of emit; a failure is rethrown here, otherwise
         // the task ends with Unit.
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      }
      case 1: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.emitStarted;
         if(!started) {
            ResultKt.throwOnFailure(result);
            kotlinx.coroutines.flow.MutableSharedFlow alerts = this.owner.alerts;
            // Set before emit for the same reason as in branch 0.
            this.emitStarted = true;
            Object emitted = alerts.emit(this.emitData, this);
            if(emitted == suspended) {
               return suspended;
            }

            return Unit.INSTANCE;
         }

         // resumed in an unexpected state
         if(!started) {
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 2) % seed;
            String encoded;
            if(check != 0) {
               encoded = ClientStreamTracer$1.equals("(&t{ p#vj{~s{ay,,6|3kcl{39=i8kdljpsv", 63);
            } else {
               encoded = "fgkd)~d,*|jcd\u007fv35tr~vh~<:wqvnif#%qn|a*hc\u007fazdx|v";
            }

            String message = ClientStreamTracer$1.equals(encoded, 5);
            throw new IllegalStateException(message);
         }

         // The resume check here works the same way as in branch 0.
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      }
      default: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         boolean started = this.emitStarted;
         if(!started) {
            ResultKt.throwOnFailure(result);
            kotlinx.coroutines.flow.MutableSharedFlow alerts = this.owner.alerts;
            this.emitStarted = true;
            Object emitted = alerts.emit(this.emitData, this);
            if(emitted == suspended) {
               return suspended;
            }

            return Unit.INSTANCE;
         }

         // resumed in an unexpected state
         if(!started) {
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 5 % seed;
            String encoded;
            if(check != 0) {
               encoded = ClientStreamTracer$1.equals("dg`5<a=931<=8;*r\"\"w/$.~+ *x%\u007f%92;;>d?0k", 2);
            } else {
               encoded = "efde*\u007fc-)}ubg~q26u}\u007fuiy=9vnwmha\"&pa}b+ob|`ee{}q";
            }

            String message = ClientStreamTracer$1.equals(encoded, 6);
            throw new IllegalStateException(message);
         }

         // The resume check here also works the same way as in branch 0.
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      }
      }
   }
}
