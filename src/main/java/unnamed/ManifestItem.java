package unnamed;

/**
 * An item of an EPUB package's manifest: its id, media type, href and the id of its fallback item.
 */
public final class ManifestItem {
    public final String id;
    public final String mediaType;
    public final String href;
    public final String fallback;

    public ManifestItem(String id, String mediaType, String href, String fallback) {
        this.id = id;
        this.mediaType = mediaType;
        this.href = href;
        this.fallback = fallback;
    }
}
