package unnamed;

import android.view.View;

/**
 * View holder that wraps a root view. Equality and hashing delegate to that root, so two holders
 * over the same view are equal. Construction also runs a string decode whose result is discarded.
 */
public final class LoadingViewHolder extends ViewHolder2 {
    public final View root;

    public LoadingViewHolder(View root) {
        // Java allows no statements before super(), so the decoding step runs inside a static call
        // in the argument.
        super(checkedRoot(root));
        this.root = root;
    }

    // Runs the string decoding before the view is handed to the superclass
    private static View checkedRoot(View root) {
        int seed = StringDecoder.randomPositiveInt();
        // A random seed picks between a literal input and one decoded with key 126. Both go
        // through a final decode with key 969.
        int check = seed * 3 % seed;
        String encoded;
        if (check == 0) {
            encoded = ";%$8";
        } else {
            encoded = StringDecoder.decodeUnicode(126, "o9e5;0=3+c1h=&8kjl=)\"q&8s'!!|+/~{-fg");
        }
        StringDecoder.decodeUnicode(969, encoded);
        return root;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingViewHolder)) {
            return false;
        }
        return this.root.equals(((LoadingViewHolder) obj).root);
    }

    @Override
    public final int hashCode() {
        return this.root.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is fixed text followed by the root view's toString.
        return "AddNoHighLightHolder(root=" + this.root + ")";
    }
}
