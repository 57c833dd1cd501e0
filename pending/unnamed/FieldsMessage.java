/*
 * Message type holding one list of FieldItem entries, with every framework hook reached through
 * one dispatch on the MethodToInvoke ordinal. The static block registers the shared default
 * instance with BuilderParent at class load. That same instance then backs the message info, the
 * CachedDataSourceWrapper and the lazily created parser, so it must exist before any hook runs.
 */
package unnamed;

public final class FieldsMessage extends BuilderParent implements ProtoSetter {
    private static final FieldsMessage DEFAULT_INSTANCE = new FieldsMessage();
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    private ProtobufList fields_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        // Each ordinal selects one hook; an unknown ordinal goes to Errors.unsupported, and null
        // is returned only if that call returns.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field descriptor pairs the member name "fields_" with FieldItem, the class
                // of its elements.
                Object[] fieldObjects = new Object[]{"fields_", FieldItem.class};
                return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "", fieldObjects);
            case 3:
                return new FieldsMessage();
            case 4:
                return new CachedDataSourceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = FieldsMessage.PARSER;
                if(parser == null) {
                    // The volatile read outside the lock skips synchronizing once PARSER is set.
                    // The second read inside the lock stops two threads from each creating a
                    // parser.
                    synchronized(FieldsMessage.class) {
                        parser = FieldsMessage.PARSER;
                        if(parser == null) {
                            parser = new ProtoMessageWrapper(FieldsMessage.DEFAULT_INSTANCE);
                            FieldsMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                Errors.unsupported();
                return null;
        }
    }

    static {
        BuilderParent.registerDefaultInstance(FieldsMessage.class, FieldsMessage.DEFAULT_INSTANCE);
    }

    public FieldsMessage() {
        super();
        // A new message starts with fields_ set from emptyProtobufList rather than null.
        this.fields_ = BuilderParent.emptyProtobufList();
    }
}
