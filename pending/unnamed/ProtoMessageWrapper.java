/*
 * Wraps a message and checks whether a parsed message is initialized, turning the message's own
 * uninitialized exception into a MessageParseException.
 */
package unnamed;

public final class ProtoMessageWrapper implements MessageParser {

    public static final ExtensionRegistry extensionRegistry = ExtensionRegistry.getInstance();

    public final BuilderParent message;

    public ProtoMessageWrapper(BuilderParent message) {
        this.message = message;
    }

    /**
     * A null message passes the check, and an initialized message also passes. Only a non-null
     * message that is not initialized throws.
     */
    public static void checkInitialized(BuilderParent message) throws MessageParseException {
        if (message != null) {
            boolean initialized = message.isInitialized();
            if (!initialized) {
                Throwable exception = message.newUninitializedMessageException();
                // Only the text of the library exception is kept; its type and stack trace are
                // lost.
                throw new MessageParseException(exception.getMessage());
            }
        }
    }
}
