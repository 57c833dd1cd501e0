/*
 * Handles a Status in one of two ways, chosen by kind, which each constructor fixes. Kind 0
 * removes a pending result from a dispatcher's map. Kind 1 turns the status into the outcome of a
 * TaskCompletionSource.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallback2 implements ResultCallback {

    public final byte kind;
    public final BasePendingResult result;
    public final Object target;

    /**
     * The ContextBridge argument is not stored.
     */
    public StatusCallback2(BasePendingResult pendingResult, TaskCompletionSource completer, ContextBridge ci) {
        this.kind = 1;
        this.result = pendingResult;
        this.target = completer;
    }

    public StatusCallback2(TypedDispatcher dispatcher, BasePendingResult pendingResult) {
        this.kind = 0;
        this.target = dispatcher;
        this.result = pendingResult;
    }

    @Override
    public final void onResult(Status status) {
        TaskCompletionSource completer;
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the status and only removes the stored pending result from the
                // map.
                final TypedDispatcher dispatcher = (TypedDispatcher) this.target;
                BasePendingResult pendingResult = this.result;

                ((Map) dispatcher.primary).remove(pendingResult);
                break;
            // Any kind other than 0 reaches this branch, and only the three-argument constructor
            // sets such a kind.
            default:
                completer = (TaskCompletionSource) this.target;
                BasePendingResult pendingResult2 = this.result;

                // A positive status.a counts as a failure. A non-null PendingIntent yields
                // ResolvableStatusException; otherwise the failure is a StatusException.
                if (status.a > 0) {
                    PendingIntent resolution = status.c;
                    if (resolution != null) {
                        completer.setException(new ResolvableStatusException(status));
                        break;
                    }

                    completer.setException(new StatusException(status));
                    break;
                }

                // On success, the pending result is awaited with a zero timeout, and then the task
                // completes with null.
                pendingResult2.await(0L, TimeUnit.MILLISECONDS);
                completer.setResult(null);
                break;
        }
    }
}
