/*
 * Turns a save-state callback into a result request. When state is saved, it takes the client
 * stored in a shared atomic holder and attaches a ResultRequest for it. The outcome goes to a
 * SignOutResultCallback built from the API client, the caller's callback and the same client.
 * Position changes are ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientConnectionCallbacks implements ShelfStateListener {
    public final ApiClient2 apiClient;
    public final AtomicReference resultHolder;
    public final ResultCallback callback;

    public ClientConnectionCallbacks(ApiClient2 apiClient, AtomicReference resultHolder, ResultCallback callback) {
        this.apiClient = apiClient;
        this.resultHolder = resultHolder;
        this.callback = callback;
    }

    @Override
    public final void onPositionChanged(int i) {
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        // The holder must already contain a ConnectionlessClient when this runs. Any other stored
        // type fails at this cast.
        ConnectionlessClient client = (ConnectionlessClient) this.resultHolder.get();
        CommonUtils2.checkNotNull(client);
        client.attach(new ResultRequest(CommonApi.api, client)).setResultCallback(new SignOutResultCallback(this.apiClient, this.callback, true, client));
    }
}
