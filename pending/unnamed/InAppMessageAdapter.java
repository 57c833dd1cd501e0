/*
 * Routes calls to static helpers of InAppMessageStreamManager, each given the stored manager and
 * the argument cast to Boolean; kind picks the helper for apply.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

public final class InAppMessageAdapter implements Callback8, Function2 {

    public final byte kind;
    public final ItemRecord2 manager;

    public InAppMessageAdapter(ItemRecord2 manager, byte kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void accept(Object arg0) {
        InAppMessageStreamManager.G(manager, (Boolean) arg0);
    }

    @Override
    public final Object apply(Object arg0) {
        // kind 1 routes to o; every other value, including 0, routes to C.
        switch (kind) {
            case 1:
                return InAppMessageStreamManager.o(manager, (Boolean) arg0);
            default:
                return InAppMessageStreamManager.C(manager, (Boolean) arg0);
        }
    }
}
