/*
 * Defers one of two static LocalStore calls as a Runnable. run hands the store and list to
 * LocalStore.c when mode is 0.
 */
package unnamed;

import com.google.firebase.firestore.local.LocalStore;

import java.util.List;

public final class LocalStoreTask implements Runnable {
   public final byte mode;
   public final LocalStore store;
   public final List items;

   public LocalStoreTask(LocalStore store, List items, byte mode) {
      this.mode = mode;
      this.store = store;
      this.items = items;
   }

   @Override
   public final void run() {
      byte currentMode = this.mode;
      List currentItems = this.items;
      LocalStore currentStore = this.store;
      switch(currentMode) {
      case 0:
         LocalStore.c(currentStore, currentItems);
         return;
      // Every other mode value, negative bytes included, passes the same store and list to
      // LocalStore.p.
      default:
         LocalStore.p(currentStore, currentItems);
      }
   }
}
