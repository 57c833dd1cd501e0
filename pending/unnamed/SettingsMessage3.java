/*
 * A protobuf-lite message with an enabled flag, a repeated items list and a name. Its default
 * instance is registered with the runtime when the class loads, and dispatchMethod answers the
 * runtime's numbered requests.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessageLite {
    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private boolean enabled;
    private ProtoList items;
    private String name;

    public SettingsMessage3() {
        super();
        this.items = ProtoEmptyLists.EMPTY;
        this.name = "";
    }

    public static SettingsMessage3 getDefaultInstance() {
        return SettingsMessage3.DEFAULT_INSTANCE;
    }

    public static void setEnabled(SettingsMessage3 instance, boolean value) {
        // Bit 2 of bitField0 records that enabled was set, so it counts as present even when set
        // to false.
        instance.bitField0 |= 2;
        instance.enabled = value;
    }

    @Override
    public final Object dispatchMethod(int method) {
        // Shifting down by one means step 0 returns 1, step 2 the schema info, step 3 a new
        // instance, step 4 an ExtendedAdapter and step 5 the default instance; any other step, 1
        // included, ends in the throw.
        int step = method - 1;
        if (step == 0) {
            return (byte) 1;
        }

        if (step == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessage3.class, "", ""});
        }

        if (step == 3) {
            return new SettingsMessage3();
        }

        if (step == 4) {
            return new ExtendedAdapter(DEFAULT_INSTANCE);
        }

        if (step != 5) {
            throw null;
        }

        return DEFAULT_INSTANCE;
    }
}
