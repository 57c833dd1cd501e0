package unnamed;

// What the finish-reading screen's data holder reports: still loading (EmptyEvent), loaded (SimpleReadingEvent)
// or failed (PageNumberEvent, with the status the server answered).
public abstract class ReadingEvent {
}
