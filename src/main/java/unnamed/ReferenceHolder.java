/*
 * Holds a PreferenceStore; passing null to the constructor throws a NullPointerException from
 * Objects.requireNonNull.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Objects;

public final class ReferenceHolder {

    public final PreferenceStore target;

    public ReferenceHolder(PreferenceStore store) {
        ClientStreamTracer$1.equals("", -14);
        Objects.requireNonNull(store);
        this.target = store;
    }

}
