package unnamed;

/** A finish-reading event that carries nothing yet: its data is still loading. */
public final class EmptyEvent extends ReadingEvent {
}
