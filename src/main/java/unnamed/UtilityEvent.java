package unnamed;

// What the viewer asks of the screen outside the book: help, sharing, copying, a restart.
public interface UtilityEvent {
}
