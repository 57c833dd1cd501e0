package unnamed;

/** The kinds of notice that the viewers and the debug menu show in a dialog. */
public enum DialogType {
    NOTICE,
    LOAD_ERROR,
    DEFAULT,
    INFO,
    STATUS
}
