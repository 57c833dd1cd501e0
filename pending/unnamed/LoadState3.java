package unnamed;

/**
 * The page curl's mode (NONE, READY) and the viewport's load state (LOADED, NOT_LOADED).
 */
public enum LoadState3 {
    NONE,
    READY,
    LOADED,
    NOT_LOADED
}
