/*
 * Fetch result that carries one error type. Equality, hashing and text all derive from that value.
 */
package unnamed;

public final class Failure implements FetchResult {
    public final ErrorType error;

    public Failure(ErrorType error) {
        StringDecoder.decode(25, "|hiso");
        // getClass() throws NullPointerException for a null error, so the field is never null.
        error.getClass();
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) other;
        // Errors are compared by reference.
        return this.error == failure.error;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
