/*
 * Ignores Play services connection failures: the result passed in is never read.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class NoOpConnectionFailedListener implements ConnectionFailedListener {

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
