/*
 * Message type whose four int fields start at 14, 11, 0 and 60. dynamicMethod returns byte 1 for
 * method 1, MessageInfo for 3, a new instance for 4, a Parser for 5 and the shared default for 6,
 * which the static block registers.
 */
package unnamed;

public final class ProtoConfig extends AbstractMessage {
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int retries = 14;
    private int delayMs = 11;
    private int bits;
    private int limitSeconds = 60;

    @Override
    public final Object dynamicMethod(int method) {
        // Any other method number, 2 included, reaches throw null and so raises a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new Parser(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        AbstractMessage.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }
}
