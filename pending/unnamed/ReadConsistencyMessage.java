/*
 * Lite protobuf-style message holding a single selector that can take one of several forms, stored
 * as the pair consistencySelector_ and consistencySelectorCase_. All runtime behaviour goes
 * through dynamicMethod. It answers each MessageMethod ordinal with the constant byte 1, null, the
 * field schema, a fresh instance, a builder over the default instance, the default instance
 * itself, or the lazily created shared parser.
 */
package unnamed;

public final class ReadConsistencyMessage extends LiteMessageBase implements MessageView {

    private Object consistencySelector_;

    /**
     * Starts at 0 while consistencySelector_ is null; both field names go into the object array
     * built for ordinal 2.
     */
    private int consistencySelectorCase_ = 0;

    public static final int READ_TIME_FIELD_NUMBER = 2;

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        MessageParser p;
        switch (method.ordinal()) {
            case 0: {
                return ((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects =
                        new Object[] {
                                "consistencySelector_",
                                "consistencySelectorCase_",
                                ConfigValue.class
                        };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ReadConsistencyMessage();
            }
            case 4: {
                return new CachedDataSourceWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                p = PARSER;
                if (p != null) {
                    break;
                }

                // Double-checked creation: PARSER is volatile and is read again under the class
                // lock, so threads that race past the first check still share one
                // ProtoMessageWrapper.
                synchronized (ReadConsistencyMessage.class) {
                    p = PARSER;
                    if (p == null) {
                        p = new ProtoMessageWrapper(DEFAULT_INSTANCE);
                        PARSER = p;
                    }
                }
                break;
            }
            default:
                Checks.unreachable();
                return null;
        }
        return p;
    }

    private static final ReadConsistencyMessage DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        final ReadConsistencyMessage defaultInstance = new ReadConsistencyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ReadConsistencyMessage.class, defaultInstance);
    }
}
