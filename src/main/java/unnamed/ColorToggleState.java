package unnamed;

/** Which line-spacing option of the reader's style menu is on (1, 2, 3 or another), as the menu buttons show it. */
public final class ColorToggleState {
    public final int level;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;

    public ColorToggleState(int level) {
        this.level = level;
        this.flagB = 1 == level;
        this.flagC = 2 == level;
        this.flagD = 3 == level;
        // set only when the level is none of 1, 2 or 3
        this.flagE = !this.flagB && !this.flagC && !this.flagD;
    }
}
