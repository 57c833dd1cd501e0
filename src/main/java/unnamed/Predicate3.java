package unnamed;

// A test on a stream's items: the filtering subscribers pass on those for which it holds.
public interface Predicate3 {
    boolean test(Object value);
}
