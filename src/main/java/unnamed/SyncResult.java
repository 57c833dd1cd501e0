package unnamed;

// The outcome of one step of the book cache's sync with the server.
public enum SyncResult {
    SUCCESS,
    UNCHANGED,
    UNSUPPORTED,
    MISSING_ID,
    ID_MISMATCH,
    MISSING_KEY,
    KEY_MISMATCH,
    MISSING_VALUE,
    UNKNOWN_TARGET
}
