package unnamed;

public final class IntValueMessage extends BuilderParent implements MessageOrBuilder {
    private static final IntValueMessage DEFAULT_INSTANCE;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int value_;

    public final int getValue() {
        return this.value_;
    }

    public final void setValue(int value) {
        this.value_ = value;
    }

    public static IntValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IntValueBuilder newBuilder() {
        return (IntValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"value_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objArr);
            case 3:
                return new IntValueMessage();
            case 4:
                return new IntValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                MessageParser parser2;
                synchronized (IntValueMessage.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new ProtoMessageWrapper(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            default:
                CodedHandler.throwUnsupported();
                return null;
        }
    }

    static {
        IntValueMessage IntValueMessage = new IntValueMessage();
        DEFAULT_INSTANCE = IntValueMessage;
        BuilderParent.registerDefaultInstance(IntValueMessage.class, IntValueMessage);
    }
}
