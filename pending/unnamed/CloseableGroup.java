/*
 * Lets a group of closeables held in a VisitedSet be closed only from the main looper's thread. A
 * call from any other thread fails with an IllegalStateException. On the main thread, close
 * returns normally only when the set's items collection is empty.
 */
package unnamed;

import android.os.Looper;

import io.grpc.ClientStreamTracer$1;

import java.io.Closeable;
import java.util.Iterator;

public final class CloseableGroup implements Closeable {
   public final VisitedSet closeables;

   public CloseableGroup(VisitedSet closeables) {
      this.closeables = closeables;
   }

   @Override
   public final void close() {
      // Caches the main looper's thread in the shared static DensityUtils.backgroundThread on
      // first use, so later calls skip the Looper lookup.
      if (DensityUtils.backgroundThread == null) {
         DensityUtils.backgroundThread = Looper.getMainLooper().getThread();
      }
      // Only allowed on the main looper's thread.
      Thread thread = Thread.currentThread();
      Thread mainThread = DensityUtils.backgroundThread;
      if (thread != mainThread) {
         int seed = StringDecoder.randomPositiveInt();
         int check = (seed << 1) % seed;
         String encoded;
         if (check == 0) {
            encoded = "Bebf3vp6tyuv~x=qq ujf$Hgnf)~c~hok>";
         } else {
            encoded = ClientStreamTracer$1.equals("rq/&\"-(y.'\u007fzac875`c=i>>n65;8(+q$%&,.!zx", 20);
         }
         // The message text comes from StringDecoder.decodeXor, and the exception is thrown before
         // any item is examined.
         throw new IllegalStateException(StringDecoder.decodeXor(15, encoded));
      }
      // An empty items collection makes close a no-op; any element leads to the exception built by
      // castFailure.
      Iterator iterator = this.closeables.items.iterator();
      if (iterator.hasNext()) {
         throw TextFormatter.castFailure(iterator);
      }
   }
}
