package unnamed;

/** Which text-style toggles of the reader's style menu are on, as the menu buttons show them. */
public final class ColorToggleState {
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;

    public ColorToggleState(boolean flagB, boolean flagC, boolean flagD, boolean flagE) {
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
    }
}
