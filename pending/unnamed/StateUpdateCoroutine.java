/*
 * Kotlin suspend lambda whose behaviour is fixed by the state byte given at construction. State 0
 * takes a PageMode and writes it into the owner's data source state. Any other state takes an
 * EpubViewerUiState and wraps it in a LoadedUiState in the owner's state holder. invoke builds a
 * fresh instance carrying the argument as payload and runs invokeSuspend at once; neither branch
 * suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StateUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {
   public Object payload;
   public final byte state;
   public final ReaderViewModel owner;

   public StateUpdateCoroutine(ReaderViewModel owner, Continuation continuation, byte state) {
      super(2, continuation);
      this.state = state;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object payload, Continuation continuation) {
      // The copy keeps this instance's branch; any nonzero state becomes 1, which selects the same
      // default branch.
      byte state = this.state;
      ReaderViewModel owner = this.owner;
      switch(state) {
         case 0: {
            StateUpdateCoroutine coroutine = new StateUpdateCoroutine(owner, continuation, (byte)0);
            coroutine.payload = payload;
            return coroutine;
         }
         default: {
            StateUpdateCoroutine coroutine = new StateUpdateCoroutine(owner, continuation, (byte)1);
            coroutine.payload = payload;
            return coroutine;
         }
      }
   }

   @Override
   public final Object invoke(Object input, Object continuation) {
      switch(this.state) {
         case 0:
            // Going through create gives each call its own instance, so concurrent calls never
            // share one payload field.
            return ((StateUpdateCoroutine)this.create((PageMode)input, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((StateUpdateCoroutine)this.create((EpubViewerUiState)input, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the resumed result carries a failure.
      ResultKt.throwOnFailure(result);
      switch(this.state) {
         case 0: {
            PageMode pageMode = (PageMode)this.payload;
            // The getClass calls here and on pageMode serve as null checks, throwing
            // NullPointerException before any state is updated.
            this.owner.dataSource.getClass();
            int seed = StringDecoder.seed();
            String tag = (seed << 1) % seed == 0
               ? "w}uc"
               : ClientStreamTracer$1.equals("475`l29onai?;;:6fb5?e7;80i>k?5susr.&!$)", 114);
            StringDecoder.decode(3, tag);
            pageMode.getClass();
            this.owner.dataSource.state.updateState(null, pageMode);
            return Unit.INSTANCE;
         }
         default: {
            EpubViewerUiState actionEvent = (EpubViewerUiState)this.payload;
            // The event is applied only when the holder is already in the loaded state; in any
            // other state it is dropped and the holder is left unchanged.
            if (!(this.owner.stateHolder.getValue() instanceof LoadedUiState)) {
               return Unit.INSTANCE;
            }
            this.owner.stateHolder.setValue(new LoadedUiState(actionEvent));
            return Unit.INSTANCE;
         }
      }
   }
}
