package unnamed;

// What the finish-reading screen's data holder reports: still loading (EmptyEvent), a page
// number (PageNumberEvent), loaded (SimpleReadingEvent) or failed (LoadFailed).
public abstract class ReadingEvent {
}
