/*
 * Adapts a completion-style source to one of three downstream shapes chosen by kind. Kind 0 relays
 * completion and errors to a Notification2, and kind 1 turns completion into a TRUE value and each
 * onNext into FALSE. Any other kind reports TRUE or FALSE once as a Subscriber2 success. The
 * observer hands itself downstream as the Disposable, so a downstream dispose reaches the stored
 * upstream.
 */
package unnamed;

public final class SwitchingObserver implements CompletableObserver, Disposable, Notification2 {
   /**
    * Set by onSubscribe; dispose dereferences it, so dispose must not run before onSubscribe.
    */
   public Disposable upstream;
   public final byte kind;
   /**
    * Cast to Notification2 or Subscriber2 by kind in each callback, and a value of the wrong type
    * fails at that cast.
    */
   public final Object downstream;

   public SwitchingObserver(Object downstream, byte kind) {
      this.kind = kind;
      this.downstream = downstream;
   }

   /**
    * Stores d and passes the observer downstream only when isValidReplacement accepts d against
    * the current upstream.
    */
   @Override
   public final void onSubscribe(Disposable d) {
      switch (this.kind) {
         case 0 -> {
            boolean changed = DisposableHelper.isValidReplacement(this.upstream, d);
            if (changed) {
               this.upstream = d;
               ((Notification2) this.downstream).onSubscribe(this);
            }
         }
         case 1 -> {
            boolean changed = DisposableHelper.isValidReplacement(this.upstream, d);
            if (changed) {
               this.upstream = d;
               ((Notification2) this.downstream).onSubscribe(this);
            }
         }
         default -> {
            boolean changed = DisposableHelper.isValidReplacement(this.upstream, d);
            if (changed) {
               this.upstream = d;
               ((Subscriber2) this.downstream).onSubscribe(this);
            }
         }
      }
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0 -> {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
         }
         // Kind 1 disposes upstream but keeps the reference instead of swapping in DISPOSED.
         case 1 -> this.upstream.dispose();
         default -> {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
         }
      }
   }

   /**
    * Kind 1 passes FALSE on without touching upstream, while every other kind marks upstream
    * DISPOSED and emits FALSE as a Subscriber2 success.
    */
   @Override
   public final void onNext(Object value) {
      switch (this.kind) {
         case 1 -> ((Notification2) this.downstream).onNext(Boolean.FALSE);
         default -> {
            this.upstream = DisposableHelper.DISPOSED;
            ((Subscriber2) this.downstream).onSuccess(Boolean.FALSE);
         }
      }
   }

   @Override
   public final void onComplete() {
      switch (this.kind) {
         case 0 -> {
            this.upstream = DisposableHelper.DISPOSED;
            ((Notification2) this.downstream).onComplete();
         }
         case 1 -> ((Notification2) this.downstream).onNext(Boolean.TRUE);
         default -> {
            this.upstream = DisposableHelper.DISPOSED;
            ((Subscriber2) this.downstream).onSuccess(Boolean.TRUE);
         }
      }
   }

   @Override
   public final void onError(Throwable error) {
      switch (this.kind) {
         case 0 -> {
            this.upstream = DisposableHelper.DISPOSED;
            ((Notification2) this.downstream).onError(error);
         }
         case 1 -> ((Notification2) this.downstream).onError(error);
         default -> {
            this.upstream = DisposableHelper.DISPOSED;
            ((Subscriber2) this.downstream).onError(error);
         }
      }
   }
}
