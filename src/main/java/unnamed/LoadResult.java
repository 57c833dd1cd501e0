package unnamed;

/**
 * The outcome of loading a page image from the server: decoded, failed, or refused (HTTP 403).
 */
public enum LoadResult {
    SUCCESS,
    FAILED,
    FORBIDDEN
}
