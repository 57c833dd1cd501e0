/*
 * A checked exception whose message names the reader error type. The message is "ErrorType = "
 * followed by the name for a code from 1 to 16, so code 5 gives "ErrorType = EPUB_BROKEN_FILE".
 * The original exception is kept as the cause.
 */
package unnamed;

public final class ReaderException2 extends Exception {
    public ReaderException2(int errorType, Exception cause) {
        super("ErrorType = ".concat(errorTypeName(errorType)), cause);
    }

    /**
     * Maps codes 1 to 16 to fixed names. Any other code reaches throw null, which raises a
     * NullPointerException, so the constructor throws that instead of building this exception.
     */
    private static String errorTypeName(int errorType) {
        switch (errorType) {
            case 1:
                return "OUT_OF_MEMORY";
            case 2:
                return "INTERNAL_ERROR";
            case 3:
                return "OPEN_FAILED";
            case 4:
                return "FRAME_TERMINATED";
            case 5:
                return "EPUB_BROKEN_FILE";
            case 6:
                return "EPUB_BROKEN_CONTAINER";
            case 7:
                return "EPUB_BROKEN_OPF";
            case 8:
                return "EPUB_BROKEN_NAVIGATION_DOCUMENT";
            case 9:
                return "JNI_IO_EXCEPTION";
            case 10:
                return "INVALID_CFI";
            case 11:
                return "NO_PAGE_EXISTS";
            case 12:
                return "UNKNOWN_FILE_FORMAT";
            case 13:
                return "FILE_NOT_FOUND";
            case 14:
                return "IMAGE_DECODING_FAILED";
            case 15:
                return "IO_ERROR_WHILE_LOADING_IMAGE";
            case 16:
                return "OTHER_ERROR";
            default:
                throw null;
        }
    }
}
