/*
 * Value object for a page URI. Two instances are equal exactly when their pageUri strings are
 * equal, and toString prints the URI.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class RemoveSticky extends BaseToken {
    public final String pageUri;

    public RemoveSticky(String str) {
        super();
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 1) % seed;
        String key;
        if (check == 0) {
            key = "";
        } else {
            key = TextCodec.decode(108, "");
        }
        ClientStreamTracer$1.equals(key, 10);
        this.pageUri = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveSticky)) {
            return false;
        }
        RemoveSticky removeSticky = (RemoveSticky) other;
        // pageUri is not null-checked, so equals and hashCode throw NullPointerException when it
        // is null; hashCode agrees with equals by hashing the same string.
        return this.pageUri.equals(removeSticky.pageUri);
    }

    @Override
    public final int hashCode() {
        return this.pageUri.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("RemoveSticky(pageUri=", this.pageUri, ")");
    }
}
