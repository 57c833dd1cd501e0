package unnamed;

public enum Alignment3 {
    DEFAULT, NONE, OFF, START, END, CENTER, PAIRED, PRIMARY, SECONDARY,
    STARTS_AT_END, ENDS_AT_START, ALIGN_A, ALIGN_B, ALIGN_C, ALIGN_D;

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
}
