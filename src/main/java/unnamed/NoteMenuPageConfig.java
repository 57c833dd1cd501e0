/*
 * Immutable pair of a recycler adapter and its item divider decoration, with value equality. The
 * adapter is compared through Checks.areEqual and the decoration by identity.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class NoteMenuPageConfig {
    public final RecyclerAdapter adapter;

    public final ItemDividerDecoration decoration;

    public NoteMenuPageConfig(RecyclerAdapter adapter,
                              ItemDividerDecoration decoration) {
        int seed = ClientStreamTracer$1.equals();
        String name = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(95, "");
        // The decoded value is not used.
        ClientStreamTracer$1.equals(name, 3);
        this.adapter = adapter;
        this.decoration = decoration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoteMenuPageConfig)) {
                return false;
            } else {
                final NoteMenuPageConfig noteMenuPageConfig = (NoteMenuPageConfig) obj;
                // The decoration uses ==, so two configs with equal but distinct decoration
                // objects are unequal.
                return Checks.areEqual(this.adapter, noteMenuPageConfig.adapter) && this.decoration == noteMenuPageConfig.decoration;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equal configs hold the same decoration object, so its hashCode agrees with equals. The
        // hash is the adapter hash times 31 plus the decoration hash: an adapter hash of 2 and a
        // decoration hash of 5 give 67. Both fields must be non-null.
        return this.decoration.hashCode() + this.adapter.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "NoteMenuPageConfig(adapter=" + this.adapter + ", decoration=" + this.decoration + ")";
    }
}
