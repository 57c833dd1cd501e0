/*
 * Immutable wrapper around one string whose equality and hash code depend on that string alone, so
 * two instances with the same text act as the same map key.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class NamedValue3 extends BaseMarker {

    public final String value;

    public NamedValue3(String s) {
        int key = ClientStreamTracer$1.equals();
        String decoded;
        if (key * 5 % key != 0) {
            decoded = StringDecoder.decode(75, "");
        } else {
            decoded = "";
        }
        // the decoded result is not used
        ClientStreamTracer$1.equals(decoded, 105);
        this.value = s;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; null fails the instanceof test, and a null value
        // makes the comparison throw NullPointerException.
        if (this != obj) {
            if (!(obj instanceof NamedValue3)) {
                return false;
            }
            if (!this.value.equals(((NamedValue3) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("", this.value, "");
    }
}
