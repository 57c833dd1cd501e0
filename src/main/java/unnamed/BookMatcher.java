package unnamed;

import java.util.function.Predicate;

/** Matches the queued downloads of the same book as the given finished one. */
public final class BookMatcher implements Predicate {
    public final BookInfo2 result;

    public BookMatcher(BookInfo2 result) {
        this.result = result;
    }

    @Override
    public final boolean test(Object item) {
        return item instanceof NamedValue5 && this.result.name.equals(((NamedValue5) item).name);
    }
}
