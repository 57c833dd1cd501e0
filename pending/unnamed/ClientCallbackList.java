/*
 * Holds remote client callbacks for the multi-instance invalidation service, so that when a
 * client's process dies the client's id is removed from the service's b.
 */
package unnamed;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class ClientCallbackList extends RemoteCallbackList<ClientCallback> {

    public final MultiInstanceInvalidationService service;

    public ClientCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(ClientCallback callback, Object cookie) {
        // The cast assumes each registration cookie is an Integer; a cookie of any other non-null
        // type fails here with ClassCastException.
        final var clientId = (Integer) cookie;
        service.b.remove(clientId);
    }
}
