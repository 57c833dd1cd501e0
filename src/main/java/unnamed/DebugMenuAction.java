package unnamed;

/** What a request from the debug menu does with its result. */
public enum DebugMenuAction {
    SHOW,
    EXPORT
}
