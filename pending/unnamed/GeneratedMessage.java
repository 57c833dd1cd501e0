/*
 * Defines a message type whose static initializer builds the shared default instance and registers
 * it with AbstractMessage. dynamicMethod then answers request codes with a byte 1, schema info, a
 * new instance, a builder or that default.
 */
package unnamed;

public final class GeneratedMessage extends AbstractMessage {

    private static final GeneratedMessage DEFAULT_INSTANCE;

    static {
        GeneratedMessage generatedMessage = new GeneratedMessage();
        DEFAULT_INSTANCE = generatedMessage;
        AbstractMessage.registerDefaultInstance(GeneratedMessage.class, generatedMessage);
    }

    private ChainableList unknownFields = EmptyLists.EMPTY;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke) {
            case 1:
                return (byte)1;
            case 3:
            {
                return new MessageInfo
                    (DEFAULT_INSTANCE,
                    "",
                    new Object[] { "" });
            }
            case 4:
                return new GeneratedMessage();
            case 5:
                return new Builder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
        }
        // Any other code, such as 2, ends here, where throw null raises NullPointerException.
        throw null;
    }
}
