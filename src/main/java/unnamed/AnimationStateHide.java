/*
 * Stateless AnimationState2 variant used through the shared instance; any two AnimationStateHide
 * objects compare equal and share one fixed hash, so equality and hashing stay consistent.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class AnimationStateHide extends AnimationState2 {

    public static final AnimationStateHide instance = new AnimationStateHide();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AnimationStateHide) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 2044077433;
    }

    @Override
    public String toString() {
        // The label comes from StringDecoder, with its input string picked by a branch that
        // depends on the key.
        int key = StringDecoder.nextKey();
        int check = (key << 1) % key;
        String s;
        if (check == 0) {
            s = "";
        } else {
            s = ClientStreamTracer$1.equals("", 13);
        }
        return StringDecoder.decode(118, s);
    }
}
