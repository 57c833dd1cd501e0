/*
 * Holds one AnimationNode, fixed at construction by the final field.
 */
package unnamed;

public final class PendingCallback {
    public final AnimationNode config;

    public PendingCallback(AnimationNode animationNode) {
        this.config = animationNode;
    }
}
