/*
 * Combines several message-info factories into one, handing each lookup to the first factory, in
 * array order, that reports support for the requested type. The factories field must be assigned
 * before either method runs, because both read its length.
 */
package unnamed;

public final class CompositeFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    @Override
    public final MessageTypeInfo messageInfoFor(Class messageType) {
        MessageInfoFactory[] items = factories;
        int limit = items.length;

        for (int offset = 0; offset < limit; offset++) {
            MessageInfoFactory current = items[offset];
            boolean eligible = current.isSupported(messageType);

            if (eligible) {
                return current.messageInfoFor(messageType);
            }
        }

        String prefix = "No factory is available for message type: ";
        String fullMessage = prefix.concat(messageType.getName());

        ThrowingAdapter.throwUnsupported(fullMessage);
        return null;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        MessageInfoFactory[] items = factories;
        int limit = items.length;

        for (int offset = 0; offset < limit; offset++) {
            MessageInfoFactory provider = items[offset];
            boolean eligible = provider.isSupported(messageType);

            boolean result = eligible;

            if (result) {
                return true;
            }
        }

        return false;
    }
}
