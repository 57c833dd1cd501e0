/*
 * Receives a Google Play services ConnectionResult through onConnectionResult.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallback {
    void onConnectionResult(ConnectionResult result);
}
