/*
 * Wraps a throwable as a value that is compared through Checks.areEqual on the causes and hashed
 * by the cause alone, with a null cause hashing to 0. toString appends the cause and a closing
 * parenthesis to a decoded prefix.
 */
package unnamed;

public final class ErrorValue extends NullMarker2 {

    public final Throwable cause;

    public ErrorValue(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ErrorValue)) {
            return false;
        }
        Throwable otherCause = ((ErrorValue) other).cause;
        return Checks.areEqual(this.cause, otherCause);
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        if (cause == null) {
            return 0;
        }
        return cause.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decode(14, "Mc\u007fbww<");
        return builder.append(prefix).append(this.cause).append(')').toString();
    }
}
