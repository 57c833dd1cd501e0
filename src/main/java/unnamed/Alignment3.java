package unnamed;

public enum Alignment3 {
    DEFAULT, NONE, OFF, START, END, CENTER, PAIRED, PRIMARY, SECONDARY;

    // The page turn's four values by their order (ReaderSettings2.toPageAnimation, the labels of
    // ReadingSettingsFragment.applyDisplayState) under the names the viewer settings' page turn list uses: its rows
    // 0 and 1, its row 2 in the horizontal list (label ...682, order 1) and in the vertical one (label ...685, order 3).
    public static final Alignment3 MODE_FIRST = DEFAULT;
    public static final Alignment3 MODE_SECOND = OFF;
    public static final Alignment3 MODE_THIRD = NONE;
    public static final Alignment3 MODE_THIRD_READER = START;
    public static final Alignment3 LEFT = MODE_FIRST;
    public static final Alignment3 RIGHT = MODE_SECOND;
    public static final Alignment3 PARALLEL = MODE_THIRD;
    public static final Alignment3 VERTICAL = MODE_THIRD_READER;
    // The same four under the names the reading settings panel's page turn buttons pass: each button's own group is
    // the one ReadingSettingsFragment.updateGroupVisibility hides while its order is in use (increase, in color_group,
    // 0; spacing_disp 1; preset_disp 2; font_disp 3).
    public static final Alignment3 ALIGN_C = DEFAULT;
    public static final Alignment3 ALIGN_A = NONE;
    public static final Alignment3 ALIGN_D = OFF;
    public static final Alignment3 ALIGN_B = START;
    // SideFlags' two sides (the first commit's SideAlignments primary and secondary): the style menu's page turns
    // besides the first, which ReaderSettingsUpdater kind 3 labels by order 1 and else as applyDisplayState labels
    // orders 1 and 2.
    public static final Alignment3 ENDS_AT_START = NONE;
    public static final Alignment3 STARTS_AT_END = OFF;
}
