/*
 * Value wrapper for a message string that must not be null. Equality, hash and text form all come
 * from that string alone.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Objects;

public final class SystemShortMessage {
    public final String message;

    public SystemShortMessage(String str) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(4, (seed << 2) % seed == 0 ? "i`utino" : ClientStreamTracer$1.equals("q*/y.(|)2&\"wsiqquxdr.(xc.6dd06mnd`hl", 55));
        // A null message fails here before the field is set, so hashCode never sees null.
        Objects.requireNonNull(str);
        this.message = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemShortMessage)) {
            return false;
        }
        // Any subclass instance with an equal message also counts as equal, because the check uses
        // instanceof.
        return Checks.areEqual(this.message, ((SystemShortMessage) obj).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFormatter.concat("SystemShort(message=", this.message, ")");
    }
}
