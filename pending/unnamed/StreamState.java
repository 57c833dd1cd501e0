/*
 * Immutable value holding an access token, an optional blob and two sets, with value-based
 * equality, hashing and text form. equals and hashCode agree because both cover all four fields.
 * Only the secondary field tolerates null, hashing as 0; the other three are dereferenced directly
 * in both methods.
 */
package unnamed;

import com.facebook.AccessToken;

import io.grpc.ClientStreamTracer$1;

import java.util.Set;

public final class StreamState {
    public final AccessToken primary;
    public final ParcelBlob secondary;
    public final Set tags;
    public final Set labels;

    public StreamState(AccessToken primary, ParcelBlob secondary, Set tags, Set labels) {
        StringDecoder.decode(5, "");
        StringDecoder.decode(3, "");
        StringDecoder.decode(160, "");
        this.primary = primary;
        this.secondary = secondary;
        this.tags = tags;
        this.labels = labels;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamState)) {
            return false;
        }
        StreamState that = (StreamState) o;
        if (!primary.equals(that.primary)) {
            return false;
        }
        if (!Checks.areEqual(secondary, that.secondary)) {
            return false;
        }
        if (!tags.equals(that.tags)) {
            return false;
        }
        return labels.equals(that.labels);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((primary*31 + secondary)*31 + tags)*31 + labels, with int
        // overflow wrapping; for example, hashes 1, 0, 2 and 3 give ((31+0)*31+2)*31+3 = 29856.
        int h = primary.hashCode();
        int h1 = h * 31;
        int h2 = secondary == null ? 0 : secondary.hashCode();
        int h3 = (h1 + h2) * 31;
        int h4 = tags.hashCode();
        int h5 = (h3 + h4) * 31;
        int h6 = labels.hashCode();
        return h5 + h6;
    }

    @Override
    public final String toString() {
        StringBuilder b2 = new StringBuilder();
        String prefix = "";
        // Alternates a helper-produced label with each field in declaration order, then closes
        // with a parenthesis.
        b2.append(ClientStreamTracer$1.equals(prefix, 3));
        b2.append(primary);
        String suffix = "";
        b2.append(ClientStreamTracer$1.equals(suffix, 58));
        b2.append(secondary);
        String suffix2 = "";
        b2.append(ClientStreamTracer$1.equals(suffix2, 77));
        b2.append(tags);
        String suffix3 = "";
        b2.append(ClientStreamTracer$1.equals(suffix3, 5));
        b2.append(labels);
        b2.append(')');
        return b2.toString();
    }
}
