/*
 * Declares a message type with a bit field and seven string fields that start empty, and serves
 * its metadata, instances and parser through dynamicMethod. One shared DEFAULT_INSTANCE is built
 * when the class loads and registered under ProtoMessage6.class.
 */
package unnamed;

public final class ProtoMessage6 extends AbstractMessage {
    private int bitField;
    private String textValue1 = "";
    private String textValue2 = "";
    private String textValue3 = "";
    private String textValue4 = "";
    private String textValue5 = "";
    private String textValue6 = "";
    private String textValue7 = "";
    /**
     * Switches on index - 1: index 1 yields the byte 1, 3 a MessageLayout over the default
     * instance with an eight-entry info array, 4 a fresh instance, 5 a Parser over the default
     * instance and 6 the default instance itself; any other index, 2 included, reaches throw null,
     * which raises NullPointerException.
     */
    @Override
    public final Object dynamicMethod(int index) {
        switch (index - 1) {
            case 0: {
                Object obj = (byte) 1;
                return obj;
            }
            case 2: {
                String info = "";
                Object[] objectInfo = {"", info, info, info, info, info, info, info};
                ProtoMessage6 obj = DEFAULT_INSTANCE;

                return new MessageLayout(obj, info, objectInfo);
            }
            case 3: {
                Object obj = new ProtoMessage6();
                return obj;
            }
            case 4: {
                Object obj = new Parser(DEFAULT_INSTANCE);
                return obj;
            }
            case 5: {
                Object obj = DEFAULT_INSTANCE;
                return obj;
            }
        }

        throw null;
    }
    /**
     * Declared above the static block, so it is already built when the registration call runs.
     */
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();

    static {
        AbstractMessage.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }
}
