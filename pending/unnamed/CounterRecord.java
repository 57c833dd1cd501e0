/*
 * Holds a count and a timestamp, each with its own presence bit in bitField, and acts as a message
 * type through one default instance registered in the static block. Records are built through
 * newBuilder, values go in through the static setters, and dynamicMethod answers numbered requests
 * for schema info, a fresh record, a builder or the default instance.
 */
package unnamed;

public final class CounterRecord extends ProtoLiteMessage {
    private static final CounterRecord DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private long timestamp;

    static {
        CounterRecord message = new CounterRecord();
        DEFAULT_INSTANCE = message;
        ProtoLiteMessage.registerDefaultInstance(CounterRecord.class, message);
    }

    /**
     * Every builder starts from the shared default instance, which class initialization sets up
     * before any static method can run.
     */
    public static CounterRecordBuilder newBuilder() {
        return (CounterRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Bit 2 of bitField marks the timestamp as set, and hasTimestamp reads that same bit; the
     * count setter below uses bit 1.
     */
    public static void setTimestamp(CounterRecord message, long value) {
        message.bitField |= 2;
        message.timestamp = value;
    }

    public static void setCount(CounterRecord message, int value) {
        message.bitField |= 1;
        message.count = value;
    }

    @Override // unnamed.ProtoLiteMessage
    public final Object dynamicMethod(int method) {
        // Codes are shifted by one: method 1 returns the byte 1, 3 the schema info, 4 a new empty
        // record, 5 a builder and 6 the default instance, while 2 and any other code throw a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", ""};
                CounterRecord defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objects);
            case 3:
                return new CounterRecord();
            case 4:
                return new CounterRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Returns 0 while the count has never been set, so use hasCount to tell an unset count from a
     * stored 0.
     */
    public final int getCount() {
        return this.count;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }
}
