/*
 * Lite protocol message holding kind, revision, count, current and two strings. Static setters
 * change a given instance and set one presence bit per field. dynamicMethod answers the runtime's
 * numbered requests for a new instance, a builder, the default instance or the field layout.
 */
package unnamed;

public final class ProgressMessage extends LiteMessageBase {
    private static final ProgressMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 revision, 2 label, 4 kind, 8 summary, 16 count, 32 current. A set bit marks
     * the field as explicitly assigned, even when its value equals the default.
     */
    private int bitField0;
    private int kind;
    private int revision;
    private int count;
    private int current;
    private String label = "";
    private String summary = "";

    static {
        // The shared default instance is registered with the base class under this class so
        // lookups by class find it; newBuilder and dynamicMethod both start from it.
        DEFAULT_INSTANCE = new ProgressMessage();
        LiteMessageBase.registerDefault(ProgressMessage.class, DEFAULT_INSTANCE);
    }

    public static void setRevision(ProgressMessage message, int revision) {
        message.bitField0 |= 1;
        message.revision = revision;
    }

    public static ParamsBuilder newBuilder() {
        return (ParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSummary(ProgressMessage message, String summary) {
        message.bitField0 |= 8;
        message.summary = summary;
    }

    public static void setLabel(ProgressMessage message, String label) {
        // label.getClass() throws NullPointerException on a null label before any state changes,
        // so bit 2 is never set for a null value; setSummary has no such check.
        label.getClass();
        message.bitField0 |= 2;
        message.label = label;
    }

    public static void clearOffset(ProgressMessage message) {
        // Stores zero but still sets bit 32, so current reads as present after the call.
        message.bitField0 |= 32;
        message.current = 0;
    }

    public static void setCount(ProgressMessage message, int count) {
        message.bitField0 |= 16;
        message.count = count;
    }

    public static void setKind(ProgressMessage message, int kind) {
        // kind is stored as returned by BitCounter.encode, not as passed in, and bit 4 is set only
        // after encode returns.
        message.kind = BitCounter.encode(kind);
        message.bitField0 |= 4;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one: i = 1 returns the byte 1, i = 3 the field info, i =
        // 4 a fresh message, i = 5 a builder and i = 6 the default instance.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", BillingFeatureSet.TYPE_TWO, "", "", ""};
                ProgressMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageFieldInfo(
                        defaultInstance,
                        "",
                        objects
                );
            }
            case 3: {
                return new ProgressMessage();
            }
            case 4: {
                return new ParamsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
