/*
 * A generated-style message type whose default instance is registered when the class loads.
 * dynamicMethod treats i-1 as an operation code: 0 returns 1, 2 returns message info, 3 a new
 * instance, 4 a parser and 5 the shared default.
 */
package unnamed;

public final class SessionInfo2 extends AbstractMessage {

    private static final SessionInfo2 DEFAULT_INSTANCE;
    private int bitField;
    private String sessionId = "";
    private String sessionName = "";
    private ProtoMessage6 sessionState;

    static {
        SessionInfo2 sessionInfo = new SessionInfo2();
        DEFAULT_INSTANCE = sessionInfo;
        AbstractMessage.registerDefaultInstance(SessionInfo2.class, sessionInfo);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new SessionInfo2();
        }
        if (i2 == 4) {
            return new Parser(DEFAULT_INSTANCE);
        }
        // Codes 1 and anything above 5 throw, since throw null raises a NullPointerException.
        if (i2 != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
