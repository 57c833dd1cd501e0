package unnamed;

// The outcomes of a request to the server; code is the stored form.
public enum ConnectionTarget {
    NONE, SUCCESS, COMPLETED, FAILED, APPROVED, BLOCKED, DENIED, ENABLED, GRANTED, LIMIT_REACHED, MISMATCH, PURCHASED, REJECTED;

    public final int code;

    ConnectionTarget() {
        this.code = ordinal();
    }
}
