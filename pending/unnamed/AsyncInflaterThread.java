/*
 * Keeps one background thread, started when the class loads, that takes inflation requests from a
 * bounded queue, inflates each layout off the caller's thread and returns the request to its
 * helper's handler as a message.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import androidx.core.util.Pools;

import java.util.concurrent.ArrayBlockingQueue;

public final class AsyncInflaterThread extends Thread {
   public static final AsyncInflaterThread INSTANCE;
   public ArrayBlockingQueue inflateQueue;
   public Pools.SynchronizedPool messagePool;

   @Override
   public final void run() {
      while(true) {
         ViewStubHolder request;
         try {
            request = (ViewStubHolder)this.inflateQueue.take();
         } catch (InterruptedException e) {
            Log.w("AsyncLayoutInflater", e);
            // An interrupt is only logged and the loop goes back to waiting, so the thread never
            // ends.
            continue;
         }

         try {
            request.inflatedView = request.helper.inflater.inflate(request.stubId, request.parentView, false);
         } catch (RuntimeException e) {
            Log.w("AsyncLayoutInflater", "Failed to inflate resource in the background! Retrying on the UI thread", e);
         }

         // Sent even when inflation threw, so the handler still receives every request it queued.
         Message.obtain(request.helper.handler, 0, request).sendToTarget();
      }
   }

   static {
      AsyncInflaterThread thread = new AsyncInflaterThread();
      thread.inflateQueue = new ArrayBlockingQueue(10);
      thread.messagePool = new Pools.SynchronizedPool(10);
      INSTANCE = thread;
      INSTANCE.start();
   }
}
