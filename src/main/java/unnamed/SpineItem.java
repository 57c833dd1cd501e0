package unnamed;

// One entry of a publication's reading order (its spine): the content's path and manifest id, whether it
// is read in line, and the fixed-layout properties of its page (null when the content has none).
public final class SpineItem {
    public final String href;
    public final String idref;
    public final boolean linear;
    public final SevenIntKey layoutKey;

    public SpineItem(String href, String idref, boolean linear, SevenIntKey layoutKey) {
        this.href = href;
        this.idref = idref;
        this.linear = linear;
        this.layoutKey = layoutKey;
    }
}
