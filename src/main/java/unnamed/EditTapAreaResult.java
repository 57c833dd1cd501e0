/*
 * Holds a percentage string and two flags as final fields, and builds equality, hashing and text
 * from all three.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EditTapAreaResult {

    public final boolean reverse;
    public final boolean changed;
    public final String percentage;

    public EditTapAreaResult(String percentage, boolean reverse, boolean changed) {
        int seed = ClientStreamTracer$1.equals();
        int remainder = (seed << 2) % seed;
        String key;
        if (remainder == 0) {
            key = "kyo}z.5#$!";
        }
        else {
            key = ClientStreamTracer$1.equals("doevhlcrofqqqp", 85);
        }

        ClientStreamTracer$1.equals(key, 315);
        this.percentage = percentage;
        this.reverse = reverse;
        this.changed = changed;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early. Otherwise the objects are equal only when the other is
        // also an EditTapAreaResult and all three fields match, with percentage compared through
        // Checks.areEqual.
        if (this == other) {
            return true;
        }

        if (!(other instanceof EditTapAreaResult)) {
            return false;
        }

        EditTapAreaResult result = (EditTapAreaResult) other;
        if (!Checks.areEqual(this.percentage, result.percentage)) {
            return false;
        }

        if (this.reverse != result.reverse) {
            return false;
        }

        return this.changed == result.changed;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three fields that equals compares, so equal results give equal
        // hashes. It combines percentage and reverse through ViewHelpers.combineHash, then adds
        // the hash of changed.
        int hash = ViewHelpers.combineHash(this.percentage.hashCode() * 31, 31, this.reverse);
        return Boolean.hashCode(this.changed) + hash;
    }

    @Override
    public final String toString() {
        // The text uses the labels isReverse and isChanged for the reverse and changed fields.
        return "EditTapAreaResult(percentage=" + this.percentage + ", isReverse=" + this.reverse + ", isChanged=" + this.changed + ")";
    }
}
