package unnamed;

/** Which storage the custom storage browser picks a folder for. */
public enum ExtraValues {
    DEFAULT,
    SECONDARY;

    // The storage that the settings screens open the browser for.
    public static final ExtraValues value = DEFAULT;
}
