package unnamed;

// A marker that the flows (ValueSource, MatchableResettable) and some read-only iterators carry; it has no members.
public interface Resettable {
}
