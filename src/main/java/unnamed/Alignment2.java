package unnamed;

public enum Alignment2 {
    START, END;

    // The bottom menu's display mode as the settings state starts (ReaderSettings2.pageDirection): the first of the
    // two that ActionClickListener11 kind 6 toggles (ordinal 0 to END, 1 to START) and SettingsBinder2 kind 0 labels.
    public static final Alignment2 DEFAULT = START;
}
