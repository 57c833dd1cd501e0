/*
 * FetchResult wrapping one data object, which may be null. Equality compares data through
 * Checks.areEqual, and hashing uses data's own hash.
 */
package unnamed;

public final class SuccessResult implements FetchResult {
    public final Object data;

    public SuccessResult(Object data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult result = (SuccessResult) other;
        return Checks.areEqual(this.data, result.data);
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        // Null data hashes to 0, so hashCode never throws on a null payload.
        if (data == null) {
            return 0;
        }
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
