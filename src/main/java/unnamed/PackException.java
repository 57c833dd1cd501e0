package unnamed;

/** A book's configuration pack cannot be used: 1010 it cannot be read, 1007 it lists no page. */
public final class PackException extends Exception {
    public final int code;

    public PackException(int code, Throwable cause) {
        super("code " + code, cause);
        this.code = code;
    }
}
