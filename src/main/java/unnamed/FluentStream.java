/*
 * Interface for anything that can supply an Iterator over its elements.
 */
package unnamed;

import java.util.Iterator;

public interface FluentStream {
    public abstract Iterator iterator();
}
