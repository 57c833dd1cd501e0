/*
 * Function object that passes its stored manager and key, plus the input cast to ItemRecord2, to
 * one of two static InAppMessageStreamManager methods chosen by kind.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

public final class StreamFunction implements a52 {
    public final byte kind;
    public final InAppMessageStreamManager manager;
    public final String key;

    public StreamFunction(InAppMessageStreamManager manager, String key, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 0 calls d; every other kind value falls through to p.
        switch (this.kind) {
            case 0:
                return InAppMessageStreamManager.d(this.manager, this.key, (ItemRecord2) value);
            default:
                return InAppMessageStreamManager.p(this.manager, this.key, (ItemRecord2) value);
        }
    }
}
