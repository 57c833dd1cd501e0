package unnamed;

/**
 * The size and type of an image that a book names, read from its header only (EpubContentSource): width
 * (instanceHandle), height (textureId) and MIME type.
 */
public final class ImageHeader {
    public int instanceHandle;
    public int textureId;
    public String mimeType;
}
