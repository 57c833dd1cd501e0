/*
 * Defines a message that is filled through static setters and described to a message runtime
 * through invokeMethod. Type and category record their presence in bits 1 and 2 of bitField.
 * Summary and details share one payload slot, and payloadCase tracks which one is set: 0 for
 * unset, 3 for summary, 4 for details.
 */
package unnamed;

public final class BroadcastEvent extends LiteMessage {
    private static final BroadcastEvent DEFAULT_INSTANCE = new BroadcastEvent();
    private int bitField;
    private Object payload;
    private int type;
    private int category;
    private int payloadCase = 0;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered here.
        LiteMessage.registerDefault(BroadcastEvent.class, DEFAULT_INSTANCE);
    }

    // Stores the zero-based value of a one-based type index.
    public static void setType(BroadcastEvent event, int type) {
        event.type = type - 1;
        event.bitField |= 1;
    }

    public static WrappingSubscriber newBuilder() {
        return (WrappingSubscriber) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCategory(BroadcastEvent event, EventCategory category) {
        event.category = category.number;
        event.bitField |= 2;
    }

    public static void setDetails(BroadcastEvent event, SettingsMessage3 details) {
        // Replaces any summary, since both payloads share one field. A later setSummary would in
        // turn hide these details.
        event.payload = details;
        event.payloadCase = 4;
    }

    public static void setSummary(BroadcastEvent event, PlaybackSettings summary) {
        event.payload = summary;
        event.payloadCase = 3;
    }

    // Answers the message runtime's requests, selected by a one-based index.
    @Override
    public final Object invokeMethod(int method) {
        // Request 1 returns the byte 1. Requests 3 to 6 return the schema, a new message, a new
        // builder and the default instance. Any other value, including 2, throws a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", EnumVerifiers.typeVerifier, EventExtras.class, PlaybackSettings.class, SettingsMessage3.class, "", EnumVerifiers.categoryVerifier};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new BroadcastEvent();
            case 4:
                return new WrappingSubscriber(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final SettingsMessage3 getDetails() {
        if (this.payloadCase == 4) {
            return (SettingsMessage3) this.payload;
        }
        // When no details are set, or a summary occupies the payload, a default instance is
        // returned instead of null.
        return SettingsMessage3.getDefaultInstance();
    }
}
