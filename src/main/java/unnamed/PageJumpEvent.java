/*
 * Immutable value pairing a BitmapSource with a flag for whether the jump should be saved in
 * history; equality and hashing cover both fields.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class PageJumpEvent {

    public final BitmapSource data;

    public final boolean shouldSaveHistory;

    public PageJumpEvent(BitmapSource bitmapSource, boolean z) {
        int seed = StringCipher.seed();
        String decoded;
        if (seed * 5 % seed == 0) {
            decoded = "'%1'";
        } else {
            decoded = ClientStreamTracer$1.equals("", 52);
        }
        // The decoded string is discarded, so construction only stores the two arguments.
        StringCipher.decode(67, decoded);
        this.data = bitmapSource;
        this.shouldSaveHistory = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageJumpEvent) {
                PageJumpEvent pageJumpEvent = (PageJumpEvent) obj;
                if (Checks.areEqual(this.data, pageJumpEvent.data)) {
                    boolean z = this.shouldSaveHistory;
                    boolean z2 = pageJumpEvent.shouldSaveHistory;
                    if (z == z2) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; Boolean.hashCode gives 1231 for true and 1237 for
        // false, so a data hash of 10 with true yields 310 + 1231 = 1541.
        return (this.data.hashCode() * 31) + Boolean.hashCode(this.shouldSaveHistory);
    }

    @Override
    public final String toString() {
        return "EpubViewerActivityPageJumpEvent(data=" + this.data + ", shouldSaveHistory=" + this.shouldSaveHistory + ")";
    }
}
