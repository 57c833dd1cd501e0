/*
 * Value key carrying a request id, with equality, hash and text form all derived from that id
 * alone.
 */
package unnamed;

public final class CustomConfirmProgressiveEnd extends KeyBase {

    public final String requestId;

    public CustomConfirmProgressiveEnd(String requestId) {
        super(requestId);
        // Throws NullPointerException when the id is null, though super has already received it by
        // then.
        requestId.getClass();
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomConfirmProgressiveEnd)) {
            return false;
        }
        // Two keys with equal id strings are equal, whatever state KeyBase holds.
        return Checks.areEqual(this.requestId,
                ((CustomConfirmProgressiveEnd) o).requestId);
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatter.join("CustomConfirmProgressiveEnd(_requestId=",
                this.requestId, ")");
    }
}
