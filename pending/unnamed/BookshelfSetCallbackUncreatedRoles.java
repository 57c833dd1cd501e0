package unnamed;

import android.os.Handler;
import android.os.Looper;

// The kind of BookshelfSetCallback that nothing creates (kind 6, the resource recycler that recycles on the main
// thread's Handler), moved here verbatim.
public final class BookshelfSetCallbackUncreatedRoles {
   public byte kind;
   public boolean busy;
   public final Object owner;

   public BookshelfSetCallbackUncreatedRoles() {
      this.kind = (byte)6;
      this.owner = new Handler(Looper.getMainLooper(), new SnackbarMessageCallback((byte)1));
   }

   public final void runOrPost(DelegateSource source, boolean forcePost) {
      synchronized(this) {
         if(!this.busy && !forcePost) {
            this.busy = true;
            source.recycle();
            this.busy = false;
         } else {
            ((Handler)this.owner).obtainMessage(1, source).sendToTarget();
         }
      }
   }
}
