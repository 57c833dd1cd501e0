/*
 * Completes a TaskCompletionSource on behalf of a ConnectionClient. run calls deliverResult and
 * routes each kind of failure to the task, turning remote failures into a Status wrapped in
 * ApiException.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends CacheProvider {
   public final TaskCompletionSource completer;

   public TaskStatusCallback(TaskCompletionSource completer) {
      super(4);
      this.completer = completer;
   }

   public void onStatus(Status status) {
      ApiException exception = new ApiException(status);
      this.completer.setException(exception);
   }

   public void onError(RuntimeException error) {
      this.completer.setException(error);
   }

   public final void run(ConnectionClient client) throws DeadObjectException {
      try {
         // Never runs; only lets the checked catch clauses below compile.
         if (false) {
            throw (DeadObjectException) null;
         }
         this.deliverResult(client);
      } catch (DeadObjectException e) {
         this.onStatus(RemoteCallback.statusFromRemoteException(e));
         throw e;
      } catch (RemoteException e) {
         this.onStatus(RemoteCallback.statusFromRemoteException(e));
      } catch (RuntimeException e) {
         this.completer.setException(e);
      }

   }

   public final void deliverResult(ConnectionClient client) {
      // Removes the registration stored under the null key; if there is none, the task completes
      // with false, otherwise throwClassCast is called.
      Object removed = client.registrations.remove((Object)null);
      if (removed != null) {
         ThrowingAdapter.throwClassCast();
      } else {
         this.completer.setResult(false);
      }
   }
}
