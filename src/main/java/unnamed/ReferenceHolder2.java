/*
 * Holds a single static AtomicReference, null at start, shared across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceHolder2 {
    public static final AtomicReference reference;

    static {
        reference = new AtomicReference(null);
    }
}
