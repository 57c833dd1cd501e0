/*
 * Callbacks for a connection's stages (connecting, connected, suspended, disconnected and failed),
 * plus a readiness check and registration of a Binder2 listener, which returns a Binder2.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks {

    void onConnectionSuspended(int i);

    void onConnected(Bundle bundle);

    void onDisconnected();

    Binder2 registerListener(Binder2 binder2);

    void onConnecting();

    boolean isReady();

    void onConnectionFailed(ConnectionResult result, BookEntry slot, boolean isConnected);
}
