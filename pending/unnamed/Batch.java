/*
 * Holds a batch source together with a growing list of items gathered for it.
 */
package unnamed;

import java.util.ArrayList;

public final class Batch {
    public final BatchSource source;
    public final ArrayList items;

    public Batch(BatchSource source) {
        this.source = source;
        items = new ArrayList<>();
    }
}
