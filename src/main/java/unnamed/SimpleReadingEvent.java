package unnamed;

/**
 * A ReadingEvent subtype that adds no members of its own.
 */
public final class SimpleReadingEvent extends ReadingEvent {
}
