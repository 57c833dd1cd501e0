/*
 * Immutable value made of twenty-one public final fields: one int, fourteen primitive switches, a
 * bottom-menu display mode and five nullable Boolean flags. To change a state you build a new
 * instance, for example through copy$default. copy$default takes new values for most fields and
 * reads a bitmask that says which of them to keep from an existing state instead. equals, hashCode
 * and toString cover every field in declaration order, so two states built from the same values
 * are equal and hash alike.
 */
package unnamed;

public final class SettingsState {
    /**
     * The only int field; the no-argument constructor fills it with a fixed number, and
     * copy$default keeps the old value when mask bit 1 is set.
     */
    public final int viewPageDirectionTextRes;
    public final boolean switchFlipVolume;
    public final boolean switchRotateScreenVisible;
    public final boolean switchRotateScreen;
    public final boolean switchSelectCharacter;
    public final boolean switchReadingDirection;
    public final boolean readingDirectionEnabled;
    public final boolean switchFontSizeChange;
    public final boolean switchReadingPositionSync;
    public final boolean switchStickySync;
    public final boolean switchMarkerSync;
    public final boolean switchTapDisplayMenu;
    public final boolean switchStatusBar;
    public final boolean switchNavigationBar;
    public final boolean switchTextAlign;
    /**
     * Must not be null for hashCode to work; equals compares it by reference.
     */
    public final Alignment2 bottomMenuDisplayMode;
    /**
     * The five boxed flags may be null; hashCode counts null as 0, and copy$default always carries
     * them over unchanged.
     */
    public final Boolean isComic;
    public final Boolean isHispeed;
    public final Boolean isWebtoon;
    public final Boolean isSubscription;
    public final Boolean extraFlag;

    /**
     * Defaults: a fixed int, every switch false, Alignment2.DEFAULT, and the five boxed flags set
     * to false rather than left null.
     */
    public SettingsState() {
        this(2131886765, false, false, false, false, false, false, false, false, false, false, false, false, false, false,  Alignment2.DEFAULT, false, false, false, false, false);
    }

    /**
     * Stores each argument as given, without checks; the parameter order matches the field order,
     * which equals, hashCode and the copy$default mask also follow.
     */
    public SettingsState(int viewPageDirectionTextRes, boolean switchFlipVolume, boolean switchRotateScreenVisible, boolean switchRotateScreen, boolean switchSelectCharacter, boolean switchReadingDirection, boolean readingDirectionEnabled, boolean switchFontSizeChange, boolean switchReadingPositionSync, boolean switchStickySync, boolean switchMarkerSync, boolean switchTapDisplayMenu, boolean switchStatusBar, boolean switchNavigationBar, boolean switchTextAlign, Alignment2 bottomMenuDisplayMode, Boolean isComic, Boolean isHispeed, Boolean isWebtoon, Boolean isSubscription, Boolean extraFlag) {
        this.viewPageDirectionTextRes = viewPageDirectionTextRes;
        this.switchFlipVolume = switchFlipVolume;
        this.switchRotateScreenVisible = switchRotateScreenVisible;
        this.switchRotateScreen = switchRotateScreen;
        this.switchSelectCharacter = switchSelectCharacter;
        this.switchReadingDirection = switchReadingDirection;
        this.readingDirectionEnabled = readingDirectionEnabled;
        this.switchFontSizeChange = switchFontSizeChange;
        this.switchReadingPositionSync = switchReadingPositionSync;
        this.switchStickySync = switchStickySync;
        this.switchMarkerSync = switchMarkerSync;
        this.switchTapDisplayMenu = switchTapDisplayMenu;
        this.switchStatusBar = switchStatusBar;
        this.switchNavigationBar = switchNavigationBar;
        this.switchTextAlign = switchTextAlign;
        this.bottomMenuDisplayMode = bottomMenuDisplayMode;
        this.isComic = isComic;
        this.isHispeed = isHispeed;
        this.isWebtoon = isWebtoon;
        this.isSubscription = isSubscription;
        this.extraFlag = extraFlag;
    }

    /**
     * Builds a copy in which each set bit of n drops the matching argument and keeps the value
     * from settingsState instead. Each bit is 1 shifted by the field's position in the full
     * constructor: viewPageDirectionTextRes is bit 1, switchFlipVolume 2, switchRotateScreen 8,
     * and so on up to bottomMenuDisplayMode at 0x8000. For example, n = 0xFFFD keeps every field
     * of settingsState except switchFlipVolume, which takes isSwitchFlipVolume.
     */
    public static SettingsState copy$default(SettingsState settingsState, int viewPageDirectionText, boolean isSwitchFlipVolume, boolean isSwitchRotateScreen, boolean isSwitchSelectCharacter, boolean isSwitchReadingDirection, boolean isSwitchFontSizeChange, boolean isSwitchReadingPositionSync, boolean isSwitchStickySync, boolean isSwitchMarkerSync, boolean isSwitchTapDisplayMenu, boolean isSwitchStatusBar, boolean isSwitchNavigationBar, boolean isSwitchTextAlign, Alignment2 bottomMenuDisplayMode, int n) {
        if ((n & 1) != 0) {
            viewPageDirectionText = settingsState.viewPageDirectionTextRes;
        }
        if ((n & 2) != 0) {
            isSwitchFlipVolume = settingsState.switchFlipVolume;
        }
        // Read unconditionally, so settingsState must be non-null even when n is 0. This field and
        // readingDirectionEnabled below fill the positions of bits 4 and 0x40, have no parameter
        // and are always copied.
        boolean switchRotateScreenVisible = settingsState.switchRotateScreenVisible;
        if ((n & 8) != 0) {
            isSwitchRotateScreen = settingsState.switchRotateScreen;
        }
        if ((n & 0x10) != 0) {
            isSwitchSelectCharacter = settingsState.switchSelectCharacter;
        }
        if ((n & 0x20) != 0) {
            isSwitchReadingDirection = settingsState.switchReadingDirection;
        }
        boolean isReadingDirectionEnabled = settingsState.readingDirectionEnabled;
        if ((n & 0x80) != 0) {
            isSwitchFontSizeChange = settingsState.switchFontSizeChange;
        }
        if ((n & 0x100) != 0) {
            isSwitchReadingPositionSync = settingsState.switchReadingPositionSync;
        }
        if ((n & 0x200) != 0) {
            isSwitchStickySync = settingsState.switchStickySync;
        }
        if ((n & 0x400) != 0) {
            isSwitchMarkerSync = settingsState.switchMarkerSync;
        }
        if ((n & 0x800) != 0) {
            isSwitchTapDisplayMenu = settingsState.switchTapDisplayMenu;
        }
        if ((n & 0x1000) != 0) {
            isSwitchStatusBar = settingsState.switchStatusBar;
        }
        if ((n & 0x2000) != 0) {
            isSwitchNavigationBar = settingsState.switchNavigationBar;
        }
        if ((n & 0x4000) != 0) {
            isSwitchTextAlign = settingsState.switchTextAlign;
        }
        if ((n & 0x8000) != 0) {
            bottomMenuDisplayMode = settingsState.bottomMenuDisplayMode;
        }
        // The boxed flags have no parameters either, so each copy keeps the source's values.
        Boolean isComic = settingsState.isComic;
        Boolean isHispeed = settingsState.isHispeed;
        Boolean isWebtoon = settingsState.isWebtoon;
        Boolean isSubscription = settingsState.isSubscription;
        Boolean extraFlag = settingsState.extraFlag;
        return new SettingsState(viewPageDirectionText, isSwitchFlipVolume, switchRotateScreenVisible, isSwitchRotateScreen, isSwitchSelectCharacter, isSwitchReadingDirection, isReadingDirectionEnabled, isSwitchFontSizeChange, isSwitchReadingPositionSync, isSwitchStickySync, isSwitchMarkerSync, isSwitchTapDisplayMenu, isSwitchStatusBar, isSwitchNavigationBar, isSwitchTextAlign, bottomMenuDisplayMode, isComic, isHispeed, isWebtoon, isSubscription, extraFlag);
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference gives true at once; otherwise a null or non-SettingsState argument
        // fails the instanceof test and gives false.
        boolean bl = true;
        if (this != object) {
            // Primitive switches and bottomMenuDisplayMode are compared with ==, the boxed flags
            // through Checks.areEqual, in field order, stopping at the first mismatch.
            bl = object instanceof SettingsState && this.viewPageDirectionTextRes == ((SettingsState)object).viewPageDirectionTextRes && this.switchFlipVolume == ((SettingsState)object).switchFlipVolume && this.switchRotateScreenVisible == ((SettingsState)object).switchRotateScreenVisible && this.switchRotateScreen == ((SettingsState)object).switchRotateScreen && this.switchSelectCharacter == ((SettingsState)object).switchSelectCharacter && this.switchReadingDirection == ((SettingsState)object).switchReadingDirection && this.readingDirectionEnabled == ((SettingsState)object).readingDirectionEnabled && this.switchFontSizeChange == ((SettingsState)object).switchFontSizeChange && this.switchReadingPositionSync == ((SettingsState)object).switchReadingPositionSync && this.switchStickySync == ((SettingsState)object).switchStickySync && this.switchMarkerSync == ((SettingsState)object).switchMarkerSync && this.switchTapDisplayMenu == ((SettingsState)object).switchTapDisplayMenu && this.switchStatusBar == ((SettingsState)object).switchStatusBar && this.switchNavigationBar == ((SettingsState)object).switchNavigationBar && this.switchTextAlign == ((SettingsState)object).switchTextAlign && this.bottomMenuDisplayMode == ((SettingsState)object).bottomMenuDisplayMode && Checks.areEqual(this.isComic, ((SettingsState)object).isComic) && Checks.areEqual(this.isHispeed, ((SettingsState)object).isHispeed) && Checks.areEqual(this.isWebtoon, ((SettingsState)object).isWebtoon) && Checks.areEqual(this.isSubscription, ((SettingsState)object).isSubscription) && Checks.areEqual(this.extraFlag, ((SettingsState)object).extraFlag);
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as n = (n + h) * 31, where Boolean.hashCode gives
        // 1231 for true and 1237 for false. For example, res 1 and switchFlipVolume false give (1
        // * 31 + 1237) * 31 = 39308 after this line. Overflow wraps as plain int arithmetic.
        int n = (Integer.hashCode(this.viewPageDirectionTextRes) * 31 + Boolean.hashCode(this.switchFlipVolume)) * 31;
        n = (n + Boolean.hashCode(this.switchRotateScreenVisible)) * 31;
        n = (n + Boolean.hashCode(this.switchRotateScreen)) * 31;
        n = (n + Boolean.hashCode(this.switchSelectCharacter)) * 31;
        n = (n + Boolean.hashCode(this.switchReadingDirection)) * 31;
        n = (n + Boolean.hashCode(this.readingDirectionEnabled)) * 31;
        n = (n + Boolean.hashCode(this.switchFontSizeChange)) * 31;
        n = (n + Boolean.hashCode(this.switchReadingPositionSync)) * 31;
        n = (n + Boolean.hashCode(this.switchStickySync)) * 31;
        n = (n + Boolean.hashCode(this.switchMarkerSync)) * 31;
        n = (n + Boolean.hashCode(this.switchTapDisplayMenu)) * 31;
        n = (n + Boolean.hashCode(this.switchStatusBar)) * 31;
        n = (n + Boolean.hashCode(this.switchNavigationBar)) * 31;
        n = (n + Boolean.hashCode(this.switchTextAlign)) * 31;
        // bottomMenuDisplayMode is dereferenced with no null check, unlike the boxed flags below.
        n = (this.bottomMenuDisplayMode.hashCode() + n) * 31;
        n = (n + (this.isComic == null ? 0 : this.isComic.hashCode())) * 31;
        n = (n + (this.isHispeed == null ? 0 : this.isHispeed.hashCode())) * 31;
        n = (n + (this.isWebtoon == null ? 0 : this.isWebtoon.hashCode())) * 31;
        n = (n + (this.isSubscription == null ? 0 : this.isSubscription.hashCode())) * 31;
        Boolean bl2 = this.extraFlag;
        int n3 = bl2 == null ? 0 : bl2.hashCode();
        // The last field is added without the trailing multiply by 31 that every earlier step
        // applies.
        return n + n3;
    }

    @Override
    public final String toString() {
        // Switch names in the text carry an is prefix; the StringBuilder covers the fields up to
        // isComic, and string concatenation appends the rest.
        String stringBuilder = new StringBuilder().append("ContentsSettingUiState(viewPageDirectionText=").append(this.viewPageDirectionTextRes).append(", isSwitchFlipVolume=").append(this.switchFlipVolume).append(", isSwitchRotateScreenVisible=").append(this.switchRotateScreenVisible).append(", isSwitchRotateScreen=").append(this.switchRotateScreen).append(", isSwitchSelectCharacter=").append(this.switchSelectCharacter).append(", isSwitchReadingDirection=").append(this.switchReadingDirection).append(", isReadingDirectionEnabled=").append(this.readingDirectionEnabled).append(", isSwitchFontSizeChange=").append(this.switchFontSizeChange).append(", isSwitchReadingPositionSync=").append(this.switchReadingPositionSync).append(", isSwitchStickySync=").append(this.switchStickySync).append(", isSwitchMarkerSync=").append(this.switchMarkerSync).append(", isSwitchTapDisplayMenu=").append(this.switchTapDisplayMenu).append(", isSwitchStatusBar=").append(this.switchStatusBar).append(", isSwitchNavigationBar=").append(this.switchNavigationBar).append(", isSwitchTextAlign=").append(this.switchTextAlign).append(", bottomMenuDisplayMode=").append(this.bottomMenuDisplayMode).append(", isComic=").append(this.isComic).toString();
        return (stringBuilder + ", isHispeed=" + this.isHispeed + ", isWebtoon=" + this.isWebtoon + ", isSubscription=" + this.isSubscription) + "" + this.extraFlag + ")";
    }
}
