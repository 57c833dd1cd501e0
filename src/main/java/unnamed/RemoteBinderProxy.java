/*
 * A BinderProxy subclass that adds nothing of its own and passes the binder, descriptor and flag
 * straight to its parent.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxy {

    public RemoteBinderProxy(IBinder target, String descriptor, byte flag) {
        super(target, descriptor, flag);
    }
}
