/*
 * Holds a mutable HashSet of entries and adds no behaviour of its own.
 */
package unnamed;

import java.util.HashSet;

public final class VisitedSet {
    public final HashSet entries = new HashSet();
}
