/*
 * Turns true on the first element equal to the target and stays true for every later test, since
 * matched is never reset. Example: testing A, T, B with target T gives false, true, true.
 */
package unnamed;

import java.util.function.Predicate;

public final class TargetPredicate implements Predicate {
    public final BookInfo2 target;
    public boolean matched;

    public TargetPredicate(BookInfo2 targetBook) {
        target = targetBook;
        matched = false;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object o) {
        BookInfo2 candidateBook = (BookInfo2) o;
        if (target.equals(candidateBook)) {
            matched = true;
        }
        return matched;
    }
}
