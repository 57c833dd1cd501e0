/*
 * Protobuf-lite style message with a stats source and a timestamp, tracked in a presence bitset.
 * Each static setter writes its field and sets its bit (1 for source, 2 for timestamp). dispatch
 * answers runtime requests by op code, and the shared default instance is registered when the
 * class loads.
 */
package unnamed;

// proto-lite message
public final class TimingRecord extends LiteMessageBase {
    private static final TimingRecord defaultInstance = new TimingRecord();
    private int presence;       // bitset of the fields that are set
    private ConnStats source;
    private long timestamp;

    static {
        LiteMessageBase.registerDefault(TimingRecord.class, defaultInstance);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) defaultInstance.newBuilderInstance();
    }

    public static void setSource(TimingRecord msg, ConnStats stats) {
        msg.source = stats;
        msg.presence |= 1;
    }

    public static void setTimestamp(TimingRecord msg, long ts) {
        msg.presence |= 2;
        msg.timestamp = ts;
    }

    @Override
    public final Object dispatch(int op) {
        if (op == 1) return (byte) 1;
        if (op == 3) {
            return new MessageLayout(TimingRecord.defaultInstance, "", new Object[]{"", "", ""});
        }
        if (op == 4) return new TimingRecord();
        if (op == 5) return new ProtoBuilder(TimingRecord.defaultInstance);
        // Any code other than 1, 3, 4, 5 or 6 reaches throw null, which raises a
        // NullPointerException.
        if (op != 6) throw null;
        return TimingRecord.defaultInstance;
    }
}
