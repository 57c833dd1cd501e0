/*
 * Delivers client connection callbacks on a Looper thread, acting as the Handler.Callback of its
 * own MessageTaskHandler. For a message with what == 1, it calls onSaveState on the listener
 * carried in message.obj. That call happens only while this manager's volatile connected flag and
 * the connection strategy both report connected, and the listener is still registered.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class GmsClientEventManager implements Handler.Callback {
   public final ArrayList connectedListeners = new ArrayList();
   public final ArrayList connectionFailedListeners = new ArrayList();
   public final ArrayList disconnectListeners = new ArrayList();
   public volatile boolean connected = false;
   public final AtomicInteger eventCounter = new AtomicInteger(0);
   public final MessageTaskHandler handler;
   public boolean fired = false;
   public final Object lock;
   public final ConnectionStrategy connectionStrategy;

   public GmsClientEventManager(Looper looper, ConnectionStrategy connectionStrategy) {
      this.lock = new Object();
      this.connectionStrategy = connectionStrategy;
      this.handler = new MessageTaskHandler(looper, this);
   }

   @Override
   public final boolean handleMessage(Message message) {
      // Any other message code is logged with a stack trace and reported as unhandled by returning
      // false.
      if (message.what != 1) {
         Log.wtf(
            "GmsClientEvents", TextFormatter.appendInt(message.what, "Don't know how to handle message: "), new Exception()
         );
         return false;
      } else {
         ShelfStateListener listener = (ShelfStateListener)message.obj;
         // The checks run under the lock at delivery time, so a listener queued earlier but no
         // longer in connectedListeners when the message arrives is skipped.
         synchronized (this.lock) {
            if (this.connected && this.connectionStrategy.isConnected() && this.connectedListeners.contains(listener)) {
               listener.onSaveState(null);
            }
         }

         return true;
      }
   }
}
