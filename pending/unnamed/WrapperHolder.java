/*
 * Builder that only passes its owner on to GeneratedMessageBuilder.
 */
package unnamed;

public final class WrapperHolder extends GeneratedMessageBuilder implements MessageView {
    public WrapperHolder(BuilderOwner owner) {
        super(owner);
    }
}
