/*
 * Predicate that accepts only books found in allowed and, as a side effect, appends each accepted
 * book to collected, so one filter pass both tests and gathers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class ListFilterCollector implements Predicate {
    public final ArrayList allowed;
    public final ArrayList collected;

    public ListFilterCollector(ArrayList allowed, ArrayList collected) {
        this.allowed = allowed;
        this.collected = collected;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        BookInfo2 product = (BookInfo2) obj;
        // contains compares with equals by linear scan; a book that is tested twice is added
        // twice.
        if (this.allowed.contains(product)) {
            this.collected.add(product);
            return true;
        }
        return false;
    }
}
