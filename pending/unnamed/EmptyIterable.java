package unnamed;

import java.util.Iterator;

/**
 * Each call to iterator returns the same shared DensityUtils.helper object.
 */
public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return DensityUtils.helper;
    }
}
