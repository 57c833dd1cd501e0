package unnamed;

/**
 * One item of a page's fallback chain: its manifest id, its path in the book (null when it has
 * none) and, for a comic configuration pack, the item's handler.
 */
public final class ResourceItem implements SourceProvider {
    public final String id;
    public final String path;
    public final ActionHandler handler;

    public ResourceItem(String id, String path) {
        this(id, path, null);
    }

    public ResourceItem(String id, String path, ActionHandler handler) {
        this.id = id;
        this.path = path;
        this.handler = handler;
    }

    public final String getId() {
        return this.id;
    }

    public final String toPath() {
        return this.path;
    }

    // As a comic page's files (OverlayBuilder): the page's folder and its link list.
    @Override
    public final String getBasePath() {
        return this.path;
    }

    @Override
    public final Object load() {
        return this.handler;
    }
}
