/*
 * Callback whose argument type depends on mode: mode 0 takes a back-press callback and forwards to
 * the view model, while other modes take a Boolean that switches between storing and replaying the
 * controller's state. Both paths return Unit.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;

// Callback bound to the owner's view model: mode 0 refreshes it, any other mode
// saves the controller's state when the flag is set and restores it when it is cleared.
public final class PageStateHandler implements Action2 {
   public final byte mode;
   public final SearchFragment owner;

   public PageStateHandler(SearchFragment owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      SearchFragment owner = this.owner;
      if(this.mode != 0) {
         // The cast throws if a non-Boolean is passed to a nonzero mode.
         boolean value = (Boolean)arg;
         WebViewModel viewModel = owner.getViewModel();
         BookPageController controller = viewModel.analytics;
         if(!value) {
            IdleState saved = viewModel.job;
            int index;
            // With nothing saved the index is -1, which matches no case, so nothing is emitted;
            // index 3 offers IDLE to the loading channel.
            if(saved == null) {
               index = -1;
            } else {
               index = EnumSwitchMap2.$SwitchMap$unnamed$a84[saved.ordinal()];
            }

            if(index == 1) {
               controller.emitInitialState();
            } else if(index == 2) {
               controller.emitFinalState();
            } else if(index == 3) {
               controller.getClass();
               IdleState state = IdleState.IDLE;
               ((EventChannel)controller.loadingFlag).offer(state);
            }
         } else {
            // Captures the flow's current value before emitInitialState, so a later false call can
            // act on what was saved.
            viewModel.job = (IdleState)((StateFlowHolder)controller.mainHandler).flow.getValue();
            controller.emitInitialState();
         }

         return Unit.INSTANCE;
      } else {
         androidx.activity.OnBackPressedCallback host = (androidx.activity.OnBackPressedCallback)arg;
         int seed = StringDecoder.seed();
         String encoded;
         if(seed * 3 % seed != 0) {
            encoded = ClientStreamTracer$1.equals("", 26);
         } else {
            encoded = "";
         }

         StringDecoder.decode(4, encoded);
         host.getClass();
         owner.getViewModel().onEffect();
         return Unit.INSTANCE;
      }
   }
}
