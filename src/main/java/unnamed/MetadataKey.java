package unnamed;

// The parts of a book sync whose results the sync reports, in the order it runs them.
public enum MetadataKey {
    DOWNLOAD_RESULT,
    VIEWER_RESULT,
    LOAD_SETTING_RESULT,
    DELETE_BOOK_RESULT
}
