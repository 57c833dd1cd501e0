package unnamed;

/** Why a book file could not be opened. */
public enum ErrorType {
    FILE_NOT_FOUND,
    ZIP_ERROR,
    IO_ERROR
}
