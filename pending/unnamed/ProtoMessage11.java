/*
 * Message class with a one-of field kept as value plus valueCase, and a separate config field
 * whose presence is marked in bitField. Static setters fill these fields on a given instance.
 * dynamicMethod serves the base class's numbered operations from one default instance that is
 * registered at class load.
 */
package unnamed;

public final class ProtoMessage11 extends GeneratedMessageLiteBase
{

    private static final ProtoMessage11 DEFAULT_INSTANCE;
    private DeviceInfo3 config;
    /**
     * Holds whichever payload was set last; valueCase tells which, 2, 3, 4, 7 or 8 by the setters,
     * and 0 when none is set.
     */
    private Object value;
    private int valueCase;
    private ExtraInfo extra;
    private int bitField;

    public ProtoMessage11()
    {
        this.valueCase = 0;
    }

    public static void setTimingRecord(ProtoMessage11 message, TimingRecord record) {
        message.value = record;
        message.valueCase = 8;
    }

    public static void setMessage2(ProtoMessage11 message, Message2 payload) {
        // getClass() dereferences payload, so a null throws NullPointerException before anything
        // is stored; the setters without this call store null.
        payload.getClass();
        message.value = payload;
        message.valueCase = 7;
    }

    public static void setConfig(ProtoMessage11 message, DeviceInfo3 info) {
        info.getClass();
        message.config = info;
        // Bit 0 of bitField records that config has been set.
        message.bitField |= 1;
    }

    static {
        // Built once when the class loads; newBuilder and dynamicMethod both start from this
        // instance.
        DEFAULT_INSTANCE = new ProtoMessage11();
        GeneratedMessageLiteBase.registerDefaultInstance(ProtoMessage11.class, ProtoMessage11.DEFAULT_INSTANCE);
    }

    public static void setProtoMessage8(ProtoMessage11 message, ProtoMessage8 payload) {
        message.value = payload;
        message.valueCase = 4;
    }

    public static CommandHandler newBuilder() {
        return (CommandHandler)ProtoMessage11.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setBroadcastMessage(ProtoMessage11 message, BroadcastMessage payload) {
        message.value = payload;
        message.valueCase = 2;
    }

    public static void setBroadcastEvent(ProtoMessage11 message, BroadcastEvent payload) {
        message.value = payload;
        message.valueCase = 3;
    }

    // answers the generated-message operation selected by the given number
    @Override
    public final Object dynamicMethod(int method) {
        // Operations are numbered from 1, so method 4 gives step 3 and a new empty message. Steps
        // 0 and 2 to 5 are answered; any other step, 1 included, throws NullPointerException.
        int step = method - 1;
        if(step == 0) {
            return (byte) 1;
        }
        if(step == 2) {
            // The class entries list the nested message types used by the schema.
            Object[] objects = {"", "", "", "", BroadcastMessage.class, BroadcastEvent.class, ProtoMessage8.class, ProtoMessageImpl.class, "", Message2.class,
                    TimingRecord.class};
            return new MessageSchemaInfo(ProtoMessage11.DEFAULT_INSTANCE, "", objects);
        }
        if(step == 3) {
            return new ProtoMessage11();
        }
        if(step == 4) {
            return new CommandHandler(ProtoMessage11.DEFAULT_INSTANCE);
        }
        if(step != 5) {
            throw null;
        }
        return ProtoMessage11.DEFAULT_INSTANCE;
    }
}
