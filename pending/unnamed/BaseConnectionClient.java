/*
 * Base class for service clients that takes its scope set and client name from a
 * BookPageController. It passes the shared ConnectionKeyStore and GoogleApiAvailability instances,
 * together with both listeners wrapped in adapters, up to ResponseSink. getScopes always returns
 * the stored scopes, while getActiveSessions returns them only once isReady reports true.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;
import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class BaseConnectionClient extends ResponseSink implements ConnectionService {
    public final Set scopes;

    public BaseConnectionClient(Context context, Looper looper, int serviceId, BookPageController controller, ShelfStateListener stateListener, ConnectionFailedListener failedListener) {
        ConnectionKeyStore keyStore = ConnectionKeyStore.getInstance(context);
        GoogleApiAvailability version = GoogleApiAvailability.getInstance();
        // Both listeners are checked for null before they are wrapped, so a missing listener is
        // reported here rather than later inside the adapters.
        CommonUtils2.checkNotNull(stateListener);
        CommonUtils2.checkNotNull(failedListener);
        super(context, looper, keyStore, version, serviceId, new MultiCallbackAdapter(stateListener), new WebViewFactoryAdapter(failedListener), (String) controller.clientName);
        Set requested = (Set) controller.requestedScopes;
        // 要求されたスコープがすべて含まれていることを確認
        Iterator iterator = requested.iterator();
        while (iterator.hasNext()) {
            if (!requested.contains((Scope) iterator.next())) {
                CodedHandler.throwIllegalStateMessage("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = requested;
    }

    @Override
    public final Set getActiveSessions() {
        boolean ready = isReady();
        if (ready) {
            return scopes;
        }
        // Until isReady returns true, callers get the immutable empty set instead of the requested
        // scopes.
        return Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        // No account is tied to this client, so every caller receives null.
        return null;
    }

    @Override
    public final Set getScopes() {
        return scopes;
    }
}
