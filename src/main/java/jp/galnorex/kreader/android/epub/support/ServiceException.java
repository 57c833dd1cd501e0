package jp.galnorex.kreader.android.epub.support;

/** A failure of a background service's work, reported to the screen that started it. */
public final class ServiceException extends RuntimeException {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
