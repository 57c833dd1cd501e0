/*
 * A lite protobuf-style message with two int fields and one string field. The static block
 * registers one shared default instance, and dynamicMethod answers the runtime's numbered requests
 * by returning a new instance, a builder, the default instance, an initialization flag or the
 * message layout.
 */
package unnamed;

public final class ProtoMessage3 extends LiteMessage {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    // Field names are resolved reflectively from the message info.
    private int zzd;
    private int zze;
    private String zzf = "";

    static {
        LiteMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The argument is shifted down by one. Method 4 creates an instance, 6 returns the default
        // instance, 5 makes a builder on it, 1 returns the byte 1, and 3 returns the layout. Any
        // other value executes throw null, which throws NullPointerException.
        switch (method - 1) {
            case 3:
                return new ProtoMessage3();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new ProtoMessage3Builder(DEFAULT_INSTANCE);
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", EnumValueVerifier.INSTANCE, ""};
                ProtoMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new MessageLayout(defaultInstance, "", objects);
            default:
                throw null;
        }
    }
}
