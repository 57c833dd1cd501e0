package unnamed;

/**
 * One rootfile of an EPUB container: its id and package path, and the package resource once it
 * has been opened.
 */
public final class RootFileEntry {
    public final EpubDocument document;
    public final String id;
    public final String path;
    public SpineResource resource;

    public RootFileEntry(EpubDocument document, String id, String path) {
        this.document = document;
        this.id = id;
        this.path = path;
    }
}
