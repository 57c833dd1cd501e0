/*
 * When invoked, cancels the current BookAsyncTask and always returns Unit. A non-Throwable
 * argument fails the cast outside the try, while null passes.
 */
package unnamed;

import android.os.AsyncTask;

import kotlin.Unit;

public final class AsyncTaskCanceller implements Action2 {
    public static final AsyncTaskCanceller INSTANCE = new AsyncTaskCanceller();

    @Override // unnamed.Action2
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        try {
            AsyncTask asyncTask = BookAsyncTask.currentTask;
            if (asyncTask != null) {
                // Passing true lets AsyncTask interrupt the task's thread if it is running. When
                // no task is current, nothing happens.
                asyncTask.cancel(true);
            }
        } catch (Exception unused) {
            // a failed cancellation is ignored
        }
        return Unit.INSTANCE;
    }
}
