/*
 * Holds a repository and a dispatcher and checks each for null on construction. An empty service
 * list is checked as well but not stored.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ServiceConfig {

    public final Digestible repository;
    public final Requestable dispatcher;

    public ServiceConfig(Digestible repository, Requestable dispatcher) {
        List sdkServices = Collections.EMPTY_LIST;
        PageCacheUtils.checkNotNullObject(repository);
        this.repository = repository;
        PageCacheUtils.checkNotNullObject(sdkServices);
        PageCacheUtils.checkNotNullObject(dispatcher);
        this.dispatcher = dispatcher;
    }
}
