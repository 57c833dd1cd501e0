package unnamed;

// A repository in the application's component (ServiceFactory kind 29): the application context and
// the preference store it keeps its values in.
public final class OfflineStore {
    public final ContextHolder contextHolder;
    public final RemoteConfig2 cache;

    public OfflineStore(ContextHolder contextHolder, RemoteConfig2 cache) {
        this.contextHolder = contextHolder;
        this.cache = cache;
    }
}
