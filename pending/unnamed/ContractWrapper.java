/*
 * A final builder whose constructor only passes its BuilderOrigin to GeneratedMessageBuilder.
 */
package unnamed;

public final class ContractWrapper extends GeneratedMessageBuilder implements MessageAccessor {
    public ContractWrapper(BuilderOrigin origin) {
        super(origin);
    }
}
