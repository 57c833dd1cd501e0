/*
 * Builds a table that maps enum ordinals to fixed case numbers starting at 1, so a switch over the
 * enum keeps its meaning when constants are reordered or added.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$LayoutMode;

    // Constants missing at runtime are skipped.
    static {
        // Slots left at 0 match none of the numbered cases.
        int[] modeMap = new int[LayoutMode.values().length];
        try {
            modeMap[LayoutMode.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[LayoutMode.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[LayoutMode.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The table is sized by the current values() length, so every constant has a slot; if
        // TITLE sits at ordinal 4, index 4 holds 1 and unlisted constants keep 0.
        int[] typeMap = new int[ElementType.values().length];
        try {
            typeMap[ElementType.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.HEADER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.TABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.QUOTE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.DIVIDER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.IMAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.CAPTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.FOOTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.SUBTITLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.LIST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.BODY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ElementType.LINK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The stored table is the ElementType one, indexed by ElementType ordinals.
        $SwitchMap$unnamed$LayoutMode = typeMap;
    }
}
