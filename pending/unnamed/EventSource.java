package unnamed;

public enum EventSource {
    EDITOR,
    VIEWER
}
