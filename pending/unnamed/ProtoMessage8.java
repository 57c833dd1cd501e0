/*
 * Protobuf-lite style message whose default instance is created and registered when the class
 * loads; dynamicMethod answers the runtime's requests for it.
 */
package unnamed;

public final class ProtoMessage8 extends GeneratedMessageLiteBase {
    private static final ProtoMessage8 DEFAULT_INSTANCE;

    private int bits;
    private int count;

    static {
        registerDefaultInstance(ProtoMessage8.class, (GeneratedMessageLiteBase) (DEFAULT_INSTANCE = new ProtoMessage8()));
    }

    public static ProtoMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Shifts the code down by one: 1 returns byte 1, 3 returns message info, 4 a new instance,
        // 5 a builder on the default instance, and 6 the default instance. Code 2 and any other
        // code throw a NullPointerException.
        switch (methodToInvoke - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", BillingFeatureSet.TYPE_SEVEN });
            case 3:
                return new ProtoMessage8();
            case 4:
                return new ProtoDefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
