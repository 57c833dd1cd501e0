/*
 * Adapts an iterator of String keys so that next wraps each key in a new StringValue, while
 * hasNext defers to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator it;

    public KeyIterator(final Iterator it) {
        this.it = it;
    }

    @Override
    public final boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public final Object next() {
        return new StringValue((String) it.next());
    }
}
