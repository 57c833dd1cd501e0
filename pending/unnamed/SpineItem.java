package unnamed;

/** An entry of a configuration pack's spine: its file, the manifest item, whether it is read in order and its layout. */
public final class SpineItem {
    public final String href;
    public final String idref;
    public final boolean linear;
    public final SevenIntKey mediaType;

    public SpineItem(String href, String idref, boolean linear, SevenIntKey mediaType) {
        this.href = href;
        this.idref = idref;
        this.linear = linear;
        this.mediaType = mediaType;
    }
}
