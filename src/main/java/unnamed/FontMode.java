package unnamed;

/** ChoiceDialog2's two radios in the order its confirm callbacks read: the first, the second. DEFAULT is the first, pre-checked. */
public enum FontMode {
    STANDARD,
    ALTERNATE;

    public static final FontMode DEFAULT = STANDARD;
}
