/*
 * Remote callback base whose readiness and item queries both look up the client's cache under a
 * null key, report an unexpected state on a hit, and answer false or null either way.
 */
package unnamed;

public abstract class CacheProvider extends RemoteCallback {

    public boolean isReady(ConnectionClient client) {
        Object cached = client.cache.get(null);
        if (cached != null) {
            UnexpectedState.report();
            return false;
        }
        return false;
    }

    public ServiceEntry[] resolveItems(ConnectionClient client) {
        Object cached = client.cache.get(null);
        if (cached != null) {
            UnexpectedState.report();
            return null;
        }
        return null;
    }

    public CacheProvider(int i) {
        super(i);
    }
}
