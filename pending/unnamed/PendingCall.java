/*
 * Holds a target, a one-byte module code and a payload, and when run passes the code and payload
 * to the target's dispatcher.
 */
package unnamed;

import java.io.Serializable;

public final class PendingCall implements Runnable {
   public final CallTarget target;
   public final byte module;
   public final Serializable payload;

   public PendingCall(CallTarget target, int module, Serializable payload) {
      this.target = target;
      // Only the low eight bits of the int are kept.
      this.module = (byte)module;
      this.payload = payload;
   }

   @Override
   public final void run() {
      CallDispatcher dispatcher = this.target.dispatcher;
      dispatcher.dispatch(this.module, this.payload);
   }
}
