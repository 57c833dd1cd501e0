/*
 * Wraps one arbitrary input object as a debug-menu result. Two instances are equal when
 * Checks.areEqual accepts their inputs, the hash code is the input's hash or 0 for null, and
 * toString shows the input.
 */
package unnamed;

public final class ResultValue implements DebugMenuResult {
    public final Object input;

    public ResultValue(Object input) {
        this.input = input;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultValue)) {
            return false;
        }
        return Checks.areEqual(this.input, ((ResultValue) other).input);
    }

    @Override
    public final int hashCode() {
        Object obj = this.input;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Custom(input=" + this.input + ")";
    }
}
