package unnamed;

/** The screen that an event comes from. */
public enum EventSource {
    VIEWER,
    EDITOR
}
