package unnamed;

/** The button that closed a dialog; in a delete confirmation the primary button deletes. */
public enum DialogChoice {
    PRIMARY,
    SECONDARY;

    public static final DialogChoice DELETE = PRIMARY;
}
