/*
 * Context wrapper tied to a fragment that serves one system service, a LayoutInflater cloned into
 * this wrapper, and passes every other service name to the base context. Both constructors
 * register a LifecycleObserver3 of kind 4 on the owner's lifecycle; one starts from a given
 * inflater and the other from none.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import io.grpc.ClientStreamTracer$1;

public final class ViewContextWrapper extends ContextWrapper {
    public LayoutInflater cachedInflater;
    public LayoutInflater baseInflater;

    public ViewContextWrapper(final Context base,
                       final androidx.fragment.app.Fragment owner) {
        super(base);
        final LifecycleObserver3 o = new LifecycleObserver3(this, (byte) 4);
        this.baseInflater = null;
        owner.getLifecycle().addObserver(o);
    }

    public ViewContextWrapper(final LayoutInflater baseInflater,
                       final androidx.fragment.app.Fragment owner) {
        super(baseInflater.getContext());
        final LifecycleObserver3 o = new LifecycleObserver3(this, (byte) 4);
        this.baseInflater = baseInflater;
        owner.getLifecycle().addObserver(o);
    }

    @Override
    public Object getSystemService(final String name) {
        int seed = ClientStreamTracer$1.equals();
        String serviceKey;
        if ((seed << 1) % seed != 0) {
            serviceKey = StringDecoder.decode(98, "");
        } else {
            serviceKey = "";
        }
        // The inflater is created once and cached, and cloneInContext(this) makes the views it
        // inflates see this wrapper as their context.
        if (ClientStreamTracer$1.equals(serviceKey, 3).equals(name)) {
            if (cachedInflater != null) {
                return cachedInflater;
            }
            if (baseInflater != null) {
                cachedInflater = baseInflater.cloneInContext(this);
                return cachedInflater;
            }
            // Without a given inflater, the base context's own inflater service is fetched and
            // kept as baseInflater before cloning.
            Context baseContext = getBaseContext();
            int seed2 = ClientStreamTracer$1.equals();
            String inflaterKey;
            if ((seed2 << 2) % seed2 == 0) {
                inflaterKey = "";
            } else {
                inflaterKey = StringDecoder.decode(41, "");
            }
            baseInflater = (LayoutInflater) baseContext.getSystemService(ClientStreamTracer$1.equals(inflaterKey, 152));
            cachedInflater = baseInflater.cloneInContext(this);
            return cachedInflater;
        }
        // Other names bypass the cache entirely.
        return getBaseContext().getSystemService(name);
    }

}
