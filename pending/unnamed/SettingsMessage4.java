/*
 * Message type with an int flags field and two strings, name and description, which start empty.
 * One default instance is built when the class loads and registered with AbstractMessage in the
 * static block.
 */
package unnamed;

public final class SettingsMessage4 extends AbstractMessage {
    private static final SettingsMessage4 defaultInstance = new SettingsMessage4();
    private int flags;
    private String name;
    private String description;

    public final String getName() {
        return this.name;
    }

    public SettingsMessage4() {
        this.name = "";
        this.description = "";
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        if (methodToInvoke - 1 == 0) {
            return Byte.valueOf((byte) 1);
        } else if (methodToInvoke - 1 == 2) {
            Object[] objectStorage = new Object[]{"", "", ""};
            SettingsMessage4 info = defaultInstance;
            return new MessageInfo2(info, "", objectStorage);
        } else if (methodToInvoke - 1 == 3) {
            return new SettingsMessage4();
        } else if (methodToInvoke - 1 == 4) {
            return new InstanceParser(defaultInstance);
        } else if (methodToInvoke - 1 != 5) {
            throw null;
        } else {
            return defaultInstance;
        }
    }

    static {
        AbstractMessage.registerDefaultInstance(SettingsMessage4.class, defaultInstance);
    }
}
