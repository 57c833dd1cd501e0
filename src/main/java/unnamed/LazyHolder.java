/*
 * Lazily builds and caches one value per holder, either from an application callback hub (action
 * 0) or from a fragment host's component (action 1). getValue uses double-checked locking on a
 * private lock together with a volatile cache, so a successful build happens at most once even
 * when calls run concurrently. A static helper unwraps context wrappers down to the nearest
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.common.base.Preconditions;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class LazyHolder implements ValueProvider2 {
    /**
     * Volatile so that a value stored inside the lock is seen fully built by the unlocked
     * fast-path read.
     */
    public volatile Object cached;
    public final Object lock;
    public final Object source;
    public final byte action;

    public LazyHolder(androidx.fragment.app.Fragment oVar) {
        this.action = 1;
        this.lock = new Object();
        this.source = oVar;
    }

    public LazyHolder(CallbackHub callbackHub) {
        this.action = 0;
        this.lock = new Object();
        this.source = callbackHub;
    }

    public static final Context findActivityContext(ViewContextWrapper wrapper) {
        Context context = wrapper;
        // Walks down the base contexts until it reaches an Activity or a context that is not a
        // wrapper; when there is no activity, the innermost non-wrapper context is returned.
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public final ListenerBridge createFromFragment() {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.source;
        Object host = fragment.getHost();
        String message = ClientStreamTracer$1.equals("", 3);
        // A fragment with no host throws here, before any component lookup.
        if (host == null) {
            throw new NullPointerException(message);
        }
        // The host must implement GeneratedComponent; otherwise checkState throws
        // IllegalStateException with the host's class in its message.
        Preconditions.checkState(fragment.getHost() instanceof GeneratedComponent, ClientStreamTracer$1.equals("", 1575), fragment.getHost().getClass());
        ComponentImpl component = (ComponentImpl) FeatureFlags.get(fragment.getHost(), ComponentEntryPoint.class);
        return new ListenerBridge(component.root);
    }

    // Double-checked lazy creation: action 0 builds from the application, otherwise from the fragment.
    @Override
    public final Object getValue() {
        switch (this.action) {
            case 0:
                if (this.cached != null) {
                    return (ComponentHolder) this.cached;
                }
                synchronized (this.lock) {
                    // Checked again under the lock, because another thread may have filled the
                    // cache between the first check and getting the lock.
                    if (this.cached == null) {
                        this.cached = new ComponentHolder(new AppContextModule((ApplicationStatus) ((CallbackHub) this.source).target));
                    }
                }
                return (ComponentHolder) this.cached;
            default:
                if (this.cached != null) {
                    return (ListenerBridge) this.cached;
                }
                synchronized (this.lock) {
                    if (this.cached == null) {
                        // If createFromFragment throws, the cache stays null and the next call
                        // tries again.
                        this.cached = createFromFragment();
                    }
                }
                return (ListenerBridge) this.cached;
        }
    }
}
