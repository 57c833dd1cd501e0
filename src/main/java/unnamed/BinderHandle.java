/*
 * BinderProxy subclass whose constructor forwards its three arguments to the superclass.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandle extends BinderProxy {

    public BinderHandle(IBinder binder, String descriptor, byte setBinder) {
        super(binder, descriptor, setBinder);
    }
}
