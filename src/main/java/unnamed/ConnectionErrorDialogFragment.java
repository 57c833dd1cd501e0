/*
 * Abstract LifecycleCallback that also listens for dialog cancellation and passes null to its
 * superclass constructor. Subclasses handle a failed ConnectionResult with its retry count, and
 * the finished state.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class ConnectionErrorDialogFragment extends LifecycleCallback implements DialogInterface.OnCancelListener {
    protected ConnectionErrorDialogFragment() { super(null); }

    public abstract void onConnectionFailed(ConnectionResult result, int retryAttemptCount);

    public abstract void onFinished();

}
