/*
 * Completes the held pending result with a Status of code 8 whenever the connection fails.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class FailureResultListener implements ConnectionFailedListener  {

    public final StatusPendingResult resultHolder;

    public FailureResultListener(StatusPendingResult resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The ConnectionResult argument is not read, so every failure produces the same status
        // code.
        Status status = new Status(8);
        resultHolder.setResult(status);

    }
}
