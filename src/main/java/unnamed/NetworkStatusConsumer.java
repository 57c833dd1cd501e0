/*
 * Feeds network status events into a Firestore RemoteStore. accept casts the incoming value to
 * ConnectivityMonitor.NetworkStatus and forwards it, with the stored AsyncQueue, to the static
 * RemoteStore.b. A value of any other type fails the cast with ClassCastException.
 */
package unnamed;

import com.google.firebase.firestore.remote.ConnectivityMonitor;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Consumer;

public final class NetworkStatusConsumer implements Consumer {

    public final RemoteStore remoteStore;
    public final AsyncQueue asyncQueue;

    public NetworkStatusConsumer(final RemoteStore remoteStore, final AsyncQueue asyncQueue) {
        this.remoteStore = remoteStore;
        this.asyncQueue = asyncQueue;
    }

    @Override
    public final void accept(Object obj) {
        ConnectivityMonitor.NetworkStatus status = (ConnectivityMonitor.NetworkStatus) obj;
        RemoteStore store = this.remoteStore;
        RemoteStore.b(store, this.asyncQueue, status);
    }

}
