/*
 * A message type whose behaviour is served through dynamicMethod, with one shared default instance
 * registered when the class loads.
 */
package unnamed;

public final class ProtoMessage7 extends GeneratedMessageLiteBase {
    private static final ProtoMessage7 defaultInstance;
    private int bitField1;
    private int bitField0;

    static {
        ProtoMessage7 instance = new ProtoMessage7();
        defaultInstance = instance;
        GeneratedMessageLiteBase.registerDefaultInstance(ProtoMessage7.class, instance);
    }

    @Override
    public final Object dynamicMethod(int buildInfo) {
        // Codes are shifted down by one: 1 returns 1, 3 builds the MessageInfo, 4 makes a new
        // instance, 5 a builder, and 6 returns the default; any other code throws a
        // NullPointerException.
        switch (buildInfo - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {"", "", MessageSchemas.DEFAULT_ENTRY};
                return new MessageInfo(defaultInstance, "", objs);
            case 3:
                return new ProtoMessage7();
            case 4:
                return new ProtoDefaultBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
