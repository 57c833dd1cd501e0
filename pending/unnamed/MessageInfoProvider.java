/*
 * Looks up the MessageInfo for a ProtoMessage subclass by calling dynamicMethod(3) on the instance
 * that ProtoMessage.forClass gives for that class. isSupported is the matching check. Only kind 0
 * does anything: any other kind reports no support, and getMessageInfo throws
 * IllegalStateException for it.
 */
package unnamed;

public final class MessageInfoProvider implements MessageInfoSource {
    public static final MessageInfoProvider INSTANCE = new MessageInfoProvider((byte) 0);
    public final byte kind;

    @Override
    public final MessageInfo getMessageInfo(Class<?> cls) {
        switch (this.kind) {
            case 0:
                MessageInfo messageInfo = null;
                if (!ProtoMessage.class.isAssignableFrom(cls)) {
                    // Classes that are not ProtoMessage subclasses are rejected before any lookup.
                    // The return after this call runs only if the adapter returns normally.
                    ThrowingAdapter.throwIllegalArgument("Unsupported message type: ".concat(cls.getName()));
                    return null;
                }
                try {
                    messageInfo = (MessageInfo) ProtoMessage.forClass(cls.asSubclass(ProtoMessage.class)).dynamicMethod(3);
                    return messageInfo;
                } catch (Exception e) {
                    // Any exception from forClass, from dynamicMethod or from the cast is wrapped
                    // together with the class name.
                    ThrowingAdapter.throwRuntimeWrapped("Unable to get message info for ".concat(cls.getName()), e);
                    return messageInfo;
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        switch (this.kind) {
            case 0:
                return ProtoMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    public MessageInfoProvider(byte kind) {
        this.kind = kind;
    }
}
