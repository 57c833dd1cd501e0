/*
 * Wraps a root View for a ViewHolder2 and bases equality, hashing and the text form on that view
 * alone, so two holders over the same view are equal.
 */
package unnamed;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

public final class AddNoStickyHolder  extends ViewHolder2 {
    public final View root;

    public AddNoStickyHolder(View root) {
        super(root);
        int seed = ClientStreamTracer$1.equals();
        String encoded = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("Prrsiqms", 28) : " <;!";
        ClientStreamTracer$1.equals(encoded, -14);
        this.root = root;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddNoStickyHolder)) {
            return false;
        }
        AddNoStickyHolder that = (AddNoStickyHolder)other;
        // A null root makes this method and hashCode throw a NullPointerException.
        return this.root.equals(that.root);
    }

    @Override
    public final int hashCode() {
        return this.root.hashCode();
    }

    @Override
    public final String toString() {
        return "AddNoStickyHolder(root=" + this.root + ")";
    }
}
