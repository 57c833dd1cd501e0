package unnamed;

// What the finish-reading screen's data holder reports: still loading (EmptyEvent), a page
// number (PageNumberEvent) or loaded (SimpleReadingEvent).
public abstract class ReadingEvent {
}
