/*
 * Defines a message type that is registered with bo5 when the class loads, and whose method j
 * answers numbered requests.
 */
package unnamed;

public final class ProtoMessage extends bo5 {
    private bm5 firstField_;
    private bm5 secondField_;
    private int bitField0_;
    private int version_;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        bo5.f(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object j(int n) {
        // The code is shifted by one: n = 1 gives byte 1, n = 3 the tq5 holding ProtoEnumVerifier,
        // n = 4 a new message, n = 5 a builder and n = 6 the default instance. Any other n,
        // including 2, throws NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new tq5(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ProtoEnumVerifier.INSTANCE});
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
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
