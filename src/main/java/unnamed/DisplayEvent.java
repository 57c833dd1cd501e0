package unnamed;

// An event of the page saver (EmptyValue, DisplayResetEvent).
public interface DisplayEvent {
}
