/*
 * Holds a message with a page number, a title, a nested SubMessage and three boolean flags, and
 * offers read access plus one static title setter. Whether a field is present is kept as bits in
 * zzd: the has-methods test these bits and setTitle sets one. One default instance is built when
 * the class loads and is shared by newBuilder and by dynamicMethod. dynamicMethod overrides a
 * base-class hook and answers numbered requests for new instances, builders, the default instance
 * and message info.
 */
package unnamed;

public final class SettingsProto
        extends AbstractMessage {
    // Field names are resolved by name through the message info.
    private int zzd;
    private boolean zzh;
    private boolean zzi;
    private boolean zzj;
    private int zze;
    private String zzf = "";
    private SubMessage zzg;

    private static final SettingsProto DEFAULT_INSTANCE;

    static {
        SettingsProto defaultInstance = new SettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefaultInstance(SettingsProto.class, defaultInstance);
    }

    public static SettingsBuilder5 newBuilder() {
        // The result is cast, so anything other than a SettingsBuilder5 throws a
        // ClassCastException here.
        Object builder = DEFAULT_INSTANCE.createBuilder();
        return (SettingsBuilder5) builder;
    }

    @Override
    public final Object dynamicMethod(int selector) {
        if (selector == 1) {
            while (true) {
                return (byte) 1;
            }
        } else if (selector == 3) {
            while (true) {
                Object[] fields = {"", "", "", "", "", "", ""};
                SettingsProto defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "",
                        fields);
            }
        } else if (selector == 4) {
            while (true) {
                return new SettingsProto();
            }
        } else if (selector == 5) {
            while (true) {
                return new SettingsBuilder5(DEFAULT_INSTANCE);
            }
        } else if (selector == 6) {
            while (true) {
                return DEFAULT_INSTANCE;
            }
        }
        while (true) {
            while (true) {
                // Any other selector ends here, and throw null raises a NullPointerException.
                throw null;
            }
        }
    }

    public final boolean hasPageNumber() {
        int a = this.zzd;
        int b = a & 1;
        if (b == 0) {
            while (true) {
                return false;
            }
        } else if (b != 0) {
            while (true) {
                return true;
            }
        }
        return false;
    }

    public final int getPageNumber() {
        return this.zze;
    }

    public final boolean hasSubMessage() {
        int a = this.zzd;
        int b = a & 32;
        if (b == 0) {
            while (true) {
                return false;
            }
        } else if (b != 0) {
            while (true) {
                return true;
            }
        }
        return false;
    }

    public final SubMessage getSubMessage() {
        // The getter swaps in SubMessage's default instance when zzg is null, so its result does
        // not show presence; use hasSubMessage to check that.
        SubMessage mb = this.zzg;
        if (mb != null) {
            return mb;
        }
        mb = SubMessage.getDefaultInstance();
        return mb;
    }

    public final String getTitle() {
        return this.zzf;
    }

    public static void setTitle(SettingsProto protoBase, String title) {
        // Static and takes the target message; it marks bit 2 in zzd before storing the title, and
        // until it runs getTitle gives the field's initial value.
        protoBase.zzd |= 2;
        protoBase.zzf = title;
    }

    public final boolean getFlagOne() {
        return this.zzh;
    }

    public final boolean getFlagTwo() {
        return this.zzi;
    }

    public final boolean getFlagThree() {
        return this.zzj;
    }

}
