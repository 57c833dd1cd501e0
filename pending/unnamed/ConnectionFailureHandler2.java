/*
 * Receives connection results and hands them to the matching client. onConnectionResult posts a
 * DelayedDropLibraryParts task carrying this handler and the result to the manager's handler, and
 * handleFailure looks up the client registered under lookupKey in manager.clients.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionFailureHandler2 implements ConnectionCallback {

    public final ConnectionService connectionService;
    public final LookupKey lookupKey;
    public final ConnectionManager manager;
    public ServiceCallback serviceCallback = null;
    public Set items = null;
    public boolean enabled = false;

    public ConnectionFailureHandler2(ConnectionManager manager, ConnectionService connectionService, LookupKey lookupKey) {
        this.manager = manager;
        this.connectionService = connectionService;
        this.lookupKey = lookupKey;
    }

    public final void handleFailure(ConnectionResult connectionResult) {
        // If no client is registered under the key, the result is dropped without error.
        ClientConnection connection = (ClientConnection) this.manager.clients.get(this.lookupKey);
        if (connection != null) {
            connection.deliverResult(connectionResult);
        }
    }

    @Override // unnamed.ConnectionCallback
    public final void onConnectionResult(ConnectionResult connectionResult) {
        this.manager.handler.post(new DelayedDropLibraryParts(this, connectionResult, (byte) 4));
    }
}
