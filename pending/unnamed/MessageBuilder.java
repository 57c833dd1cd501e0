/*
 * Builds a NamedMessage: setName calls copyOnWrite first, then casts the inherited instance to
 * NamedMessage (a ClassCastException if it is another type) and sets its name.
 */
package unnamed;

public final class MessageBuilder extends GeneratedMessageBuilder
        implements MessageAccessor {
    public MessageBuilder(BuilderParent builderParent) {
        super(builderParent);
    }

    public final void setName(String name) {
        copyOnWrite();
        ((NamedMessage) instance).setName(name);
    }
}
