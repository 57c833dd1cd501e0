package unnamed;

/** The button that closed a dialog (the third is a dialog's neutral one); in a delete confirmation the primary button deletes. */
public enum DialogChoice {
    PRIMARY,
    SECONDARY,
    NEUTRAL;

    public static final DialogChoice DELETE = PRIMARY;
}
