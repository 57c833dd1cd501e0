/*
 * Callbacks for a connection's outcome: connected with a Bundle, suspended with an int, or failed
 * with a ConnectionResult.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks2 {
    void onConnectionSuspended(int i);

    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult connectionResult);
}
