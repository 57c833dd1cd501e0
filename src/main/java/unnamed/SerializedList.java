/*
 * On deserialization, readResolve replaces this object with the list AbstractPairList.asList
 * builds from the stored array.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedList implements Serializable {
    public final Object[] elements;

    public SerializedList(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return AbstractPairList.asList(this.elements);
    }
}
