/*
 * Immutable pair of a lookup key and a service entry that can serve as a map key: equality and
 * hashing both use the two fields, and toString lists them by name.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
    public final LookupKey key;
    public final ServiceEntry feature;

    public FeatureKey(LookupKey LookupKey, ServiceEntry ServiceEntry) {
        this.key = LookupKey;
        this.feature = ServiceEntry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof FeatureKey)) {
            FeatureKey other = (FeatureKey) obj;
            return JsonUtils.areEqual(this.key, other.key) && JsonUtils.areEqual(this.feature, other.feature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal keys in the same hash
        // bucket.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        MultiCallback MultiCallback = new MultiCallback(this);
        MultiCallback.add(this.key, "key");
        MultiCallback.add(this.feature, "feature");
        return MultiCallback.toString();
    }
}
