package unnamed;

// A failure of a data operation; kind tells which operation failed.
public final class DataException extends RuntimeException {
    public final byte kind;

    public DataException(Throwable cause, byte kind) {
        super(cause);
        this.kind = kind;
    }
}
