/*
 * Bridges two callback styles into one coroutine continuation: accept resumes it with a Uri, while
 * onComplete resumes it with a task's result, resumes it with a failure, or cancels it.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import android.net.Uri;

import kotlin.Result;

public final class UriResultListener implements ResultConsumer, OnCompleteListener {
   public final CancellableContinuation continuation;

   public UriResultListener(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   public void accept(Object value) {
      Uri uri = (Uri) value;
      CancellableContinuation target = this.continuation;
      Object result = uri;
      target.resumeWith(result);
   }

   public void onComplete(PendingTask task) {
      Exception exception = task.getException();
      CancellableContinuation target;
      Object result;
      // The exception is checked before cancellation, so a task that carries an exception resumes
      // with a failure even if it also reports canceled; createFailure wraps it so resumeWith
      // rethrows it inside the coroutine.
      if (exception != null) {
         target = this.continuation;
         result = kotlin.ResultKt.createFailure(exception);
         result = result;
         target.resumeWith(result);
      } else if (task.isCanceled()) {
         this.continuation.cancel(null);
      } else {
         target = this.continuation;
         result = task.getResult();
         target.resumeWith(result);
      }
   }
}
