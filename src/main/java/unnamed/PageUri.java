package unnamed;

// Where a page jump lands: a document of the book, by its uri (as text).
public final class PageUri extends BitmapSource {
    public final String uri;

    public PageUri(String uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PageUri && this.uri.equals(((PageUri) other).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "PageUri(uri=" + this.uri + ")";
    }
}
