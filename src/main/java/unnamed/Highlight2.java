/*
 * An immutable highlight value made of an id and an EPUB CFI location string. Equality and the
 * hash use both fields, and toString prints them as Highlight(id=..., epubcfi=...).
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class Highlight2 extends LifecycleRepeater {
    public final String epubcfi;
    public final String id;

    public Highlight2(String id, String epubcfi) {
        super();
        // The decoded values are not used.
        int seed = ClientStreamTracer$1.equals();
        String first;
        if ((seed << 1) % seed != 0) {
            first = ClientStreamTracer$1.equals("\ud829\udeb0", 20);
        } else {
            first = "95";
        }
        ClientStreamTracer$1.equals(first, -48);
        int seed2 = ClientStreamTracer$1.equals();
        String second;
        if ((seed2 << 1) % seed2 == 0) {
            second = "xnj\"\"$*";
        } else {
            second = StringCodec.decode(8, "Blfgu-Ljq\u007f");
        }
        ClientStreamTracer$1.equals(second, 61);
        // Both fields are dereferenced in equals and hashCode, so passing null for either makes
        // those calls throw NullPointerException.
        this.id = id;
        this.epubcfi = epubcfi;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Highlight2)) {
            return false;
        }
        Highlight2 highlight2 = (Highlight2) obj;
        // Two highlights are equal only if both the id and the location string match; the same id
        // at another location is a different highlight.
        if (this.id.equals(highlight2.id) && this.epubcfi.equals(highlight2.epubcfi)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the two hashes with factor 31, so equal highlights always share a hash, as
        // HashMap and HashSet need.
        return (this.id.hashCode() * 31) + this.epubcfi.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextFormatter.concat5("Highlight(id=", this.id, ", epubcfi=", this.epubcfi, ")");
    }
}
