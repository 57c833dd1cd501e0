package unnamed;

/** The text of one navLabel of an NCX navPoint. */
public final class NavLabel {
    public final String text;

    public NavLabel(String text) {
        this.text = text;
    }
}
