/*
 * Value object keyed by a request id string, which is also handed to KeyBase; two instances are
 * equal exactly when their ids are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteHighlightFromServer extends KeyBase {
    public final String requestId;

    public ConfirmDeleteHighlightFromServer(String requestId) {
        super(requestId);
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ConfirmDeleteHighlightFromServer) {
            return Intrinsics.areEqual(requestId, ((ConfirmDeleteHighlightFromServer) obj).requestId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the id, in line with equals, so equal objects share a hash.
        return requestId.hashCode();
    }

    @Override
    public String toString() {
        return TextFormatter.join("ConfirmDeleteHighlightFromServer(_requestId=", requestId,
                ")");
    }
}
