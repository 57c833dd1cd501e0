/*
 * Builder that only forwards its parent to the GeneratedMessageBuilder constructor.
 */
package unnamed;

public final class WrappedPipeline extends GeneratedMessageBuilder implements MessageOrBuilder {
    public WrappedPipeline(BuilderParent builderParent) {
        super(builderParent);
    }
}
