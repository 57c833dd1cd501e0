/*
 * Carries one request id and gives the request value identity: equals compares only the id, and
 * hashCode and toString derive only from it.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EditTapAreaRequest
extends KeyBase {
    public final String requestId;

    public EditTapAreaRequest(String requestId) {
        super(requestId);
        int seed = StringDecoder.seed();
        StringDecoder.decode(1247, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 68) : "");
        // Dereferences requestId, so a null id throws NullPointerException before the field is
        // assigned.
        requestId.getClass();
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditTapAreaRequest)) {
            return false;
        }
        other = (EditTapAreaRequest)other;
        return Checks.areEqual(this.requestId, ((EditTapAreaRequest)other).requestId);
    }

    @Override
    public final int hashCode() {
        // This agrees with equals: two requests with equal ids always produce the same hash.
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatter.join("CustomEditTapArea(_requestId=", this.requestId, ")");
    }
}
