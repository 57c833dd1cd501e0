/*
 * Holds the proxies to try for one address and records routes that failed. The constructor asks
 * the address's ProxySelector for proxies for the URL host and falls back to a single direct
 * connection when it gets none. A failed connection is reported back to the selector for
 * non-direct proxies and is always added to the shared route database.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class ProxyRouteSelector {
    public final Config address;
    public final TaggedWrapper routeDatabase;
    public final MultiModeHandler call;
    /**
     * Never empty after construction: either the selector's proxies or a single NO_PROXY entry.
     */
    public List selectedProxies;
    public int nextProxyIndex;
    public List addressList;
    public final ArrayList failedRoutes;

    public ProxyRouteSelector(Config address, TaggedWrapper routeDatabase, RouteRequest request, MultiModeHandler call) {
        super();
        this.selectedProxies = Collections.EMPTY_LIST;
        this.addressList = Collections.EMPTY_LIST;
        this.failedRoutes = new ArrayList();
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        RequestUrl url = address.url;
        List proxies = address.proxySelector.select(url.host());
        // A null or empty answer from the selector still leaves one route to try, the direct one.
        if(proxies == null || proxies.isEmpty()) {
            this.selectedProxies = CertificateMapper.listOf(new Proxy[]{Proxy.NO_PROXY});
            this.nextProxyIndex = 0;
            return;
        }
        // Copies the selector's list, so later changes to the returned list are not seen here.
        this.selectedProxies = CertificateMapper.copyOf(proxies);
        this.nextProxyIndex = 0;
    }

    public final void onConnectFailed(Tracker2 route, IOException exception) {
        ProxySelector proxySelector;
        Proxy.Type type = route.proxy.type();
        // A direct route goes through no proxy, so it is not reported to the selector.
        if(type != Proxy.Type.DIRECT && (proxySelector = this.address.proxySelector) != null) {
            proxySelector.connectFailed(this.address.url.host(), route.proxy.address(), exception);
        }
        TaggedWrapper routeDatabase = this.routeDatabase;
        // The route database may be shared by several selectors, so the set is changed only while
        // holding its lock.
        synchronized(routeDatabase) {
            ((LinkedHashSet)routeDatabase.delegate).add(route);
        }
    }
}
