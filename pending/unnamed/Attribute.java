/*
 * Holds seven on/off reading-display settings as a registered message type whose base class drives
 * creation and metadata through dynamicMethod. Each static setter writes one field and ORs that
 * field's own bit into bitField0, so the bits record which settings were ever set, separately from
 * their values. Builders come from newBuilder as SettingsToggles, and the single default instance
 * is created and registered when the class loads.
 */
package unnamed;

public final class Attribute extends AbstractMessage {
    private static final Attribute DEFAULT_INSTANCE;
    /**
     * Presence bits are showTitle 1, showAuthor 2, showPageNumber 4, showProgress 8, verticalText
     * 16, keepScreenOn 32 and useVolumeKeys 64. Bits are only ever added, never cleared, and
     * setting false still marks the field, so setShowTitle(a, false) then setVerticalText(a, true)
     * leaves 17.
     */
    private int bitField0;
    private boolean keepScreenOn;
    private boolean showAuthor;
    private boolean showPageNumber;
    private boolean showProgress;
    private boolean showTitle;
    private boolean useVolumeKeys;
    private boolean verticalText;

    public Attribute() {
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE exists and is registered before newBuilder,
        // getDefaultInstance or dynamicMethod can read it.
        Attribute abstractMessageLite = new Attribute();
        DEFAULT_INSTANCE = abstractMessageLite;
        AbstractMessage.registerDefaultInstance(Attribute.class, DEFAULT_INSTANCE);
    }

    public static SettingsToggles newBuilder() {
        return (SettingsToggles) DEFAULT_INSTANCE.newMutableInstance();
    }

    public static Attribute getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeepScreenOn(Attribute attribute, boolean z) {
        attribute.bitField0 |= 32;
        attribute.keepScreenOn = z;
    }

    public static void setVerticalText(Attribute attribute, boolean z) {
        attribute.bitField0 |= 16;
        attribute.verticalText = z;
    }

    public static void setShowTitle(Attribute attribute, boolean z) {
        attribute.bitField0 |= 1;
        attribute.showTitle = z;
    }

    public static void setUseVolumeKeys(Attribute attribute, boolean z) {
        attribute.bitField0 |= 64;
        attribute.useVolumeKeys = z;
    }

    public static void setShowAuthor(Attribute attribute, boolean z) {
        attribute.bitField0 |= 2;
        attribute.showAuthor = z;
    }

    public static void setShowPageNumber(Attribute attribute, boolean z) {
        attribute.bitField0 |= 4;
        attribute.showPageNumber = z;
    }

    public static void setShowProgress(Attribute attribute, boolean z) {
        attribute.bitField0 |= 8;
        attribute.showProgress = z;
    }

    public final boolean getShowAuthor() {
        return this.showAuthor;
    }

    public final boolean getShowPageNumber() {
        return this.showPageNumber;
    }

    public final boolean getShowProgress() {
        return this.showProgress;
    }

    // Answers the operation requested by the base class: initialization flag, message info, new instance, builder or default instance.
    @Override // unnamed.AbstractMessage
    public final Object dynamicMethod(int i) {
        Object messageInfo;
        // Shifts the code to zero-based: 1 gives the flag byte 1, 3 the message info, 4 a fresh
        // empty Attribute, 5 a SettingsToggles builder on the default, and 6 the default itself,
        // while 2 or any other code throws.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    messageInfo = new SettingsToggles(DEFAULT_INSTANCE);
                } else {
                    messageInfo = new Attribute();
                }
            } else {
                Object[] objArr = {"", "", "", "", "", "", "", ""};
                messageInfo = new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            messageInfo = (byte) 1;
        }
        return messageInfo;
    }

    public final boolean getKeepScreenOn() {
        return this.keepScreenOn;
    }

    public final boolean getVerticalText() {
        return this.verticalText;
    }

    public final boolean getShowTitle() {
        return this.showTitle;
    }

    public final boolean getUseVolumeKeys() {
        return this.useVolumeKeys;
    }
}
