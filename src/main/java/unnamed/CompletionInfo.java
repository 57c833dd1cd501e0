package unnamed;

// Kinds of failure of a book download, matched by the message of the error; the later ones are the faults
// of reading a signed book bundle (SignedBundleReader, carried by PayloadException).
public enum CompletionInfo {
    FILE_ERROR, MISSING_DOWNLOAD, MISSING_FILE, MISSING_OTHER, READ_FAILED,
    MISSING_DESCRIPTOR, INVALID_DESCRIPTOR, MISSING_KEY_PART, MISSING_FIRST_PAIR_VALUE, MISSING_SECOND_PAIR_VALUE,
    INVALID_KEY, INVALID_KEY_SPEC, NO_SUCH_PADDING, INVALID_ALGORITHM_PARAMETER, ILLEGAL_BLOCK_SIZE, BAD_PADDING,
    IO_ERROR, MISSING_ARCHIVE_PART, ARCHIVE_READ_FAILED, MISSING_SIGNED_PART, SIGNATURE_INVALID;

    public final String code;

    CompletionInfo() {
        this.code = name();
    }
}
