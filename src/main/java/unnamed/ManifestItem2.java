package unnamed;

/**
 * An item of a publication's manifest: its id, media type, the path of its file, the links of that file
 * and the media type of its fallback.
 */
public final class ManifestItem2 {
    public final String id;
    public final String mediaType;
    public final String href;
    public final ActionHandler handler;
    public final String fallbackType;

    public ManifestItem2(String id, String mediaType, String href, ActionHandler handler, String fallbackType) {
        this.id = id;
        this.mediaType = mediaType;
        this.href = href;
        this.handler = handler;
        this.fallbackType = fallbackType;
    }
}
