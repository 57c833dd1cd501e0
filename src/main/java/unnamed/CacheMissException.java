package unnamed;

/** A size or page that the document has not laid out yet; code tells which part is missing. */
public final class CacheMissException extends Exception {
    public final int code;

    public CacheMissException(int code) {
        super("not laid out yet: " + code);
        this.code = code;
    }
}
