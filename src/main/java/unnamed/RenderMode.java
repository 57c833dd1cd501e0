package unnamed;

public enum RenderMode {
    ALLOWED,
    DEFERRED,
    IDLE,
    ACTIVE,
    CONTINUOUS,
    PAGED,
    NEXT,
    PREVIOUS
}
