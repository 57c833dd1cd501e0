/*
 * Runnable that passes its DisplayCallbacksImpl to one of two static methods chosen by the method
 * byte: 0 calls i and every other value calls g.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

public final class DisplayCallbackTask implements ActionRunnable2 {
   public final byte method;
   public final DisplayCallbacksImpl displayCallbacks;

   public DisplayCallbackTask(DisplayCallbacksImpl displayCallbacks, byte method) {
      this.method = method;
      this.displayCallbacks = displayCallbacks;
   }

   @Override
   public final void run() {
      switch(this.method) {
      case 0:
         DisplayCallbacksImpl.i(this.displayCallbacks);
         return;
      default:
         DisplayCallbacksImpl.g(this.displayCallbacks);
      }
   }
}
