/*
 * One object that serves as three callbacks for an InAppMessageStreamManager. The byte kind chosen
 * at construction decides which static manager method accept and apply forward to, while test
 * ignores it.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

public final class InAppMessageCallback implements Callback8, MapFunction, Predicate3 {
    /**
     * Selects the forwarded method. accept sends 0 to B and any other kind to v. apply sends 1 to
     * e and any other kind to c.
     */
    public final byte kind;
    public final InAppMessageStreamManager manager;

    public InAppMessageCallback(InAppMessageStreamManager manager, byte kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void accept(Object event) {
        StreamEvent streamEvent = (StreamEvent) event;
        switch (this.kind) {
            case 0:
                InAppMessageStreamManager.B(this.manager, streamEvent);
                return;
            default:
                InAppMessageStreamManager.v(this.manager, streamEvent);
                return;
        }
    }

    @Override
    public final Object apply(Object state) {
        switch (this.kind) {
            case 1:
                // Only kind 1 expects a String input. Every other kind casts its input to
                // StreamItem.
                return InAppMessageStreamManager.e(this.manager, (String) state);
            default:
                return InAppMessageStreamManager.c(this.manager, (StreamItem) state);
        }
    }

    @Override
    public final boolean test(Object outcome) {
        // Forwards to r for every kind, casting the input to StreamItem.
        return InAppMessageStreamManager.r(this.manager, (StreamItem) outcome);
    }
}
