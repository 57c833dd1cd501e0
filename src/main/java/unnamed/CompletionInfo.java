package unnamed;

// Kinds of failure of a book download, matched by the message of the error.
public enum CompletionInfo {
    FILE_ERROR, MISSING_DOWNLOAD, MISSING_FILE, MISSING_OTHER, READ_FAILED;

    public final String code;

    CompletionInfo() {
        this.code = name();
    }
}
