package unnamed;

// A store page by its url.
public final class UrlDestination implements Destination {
    public final String url;

    public UrlDestination(String url) {
        this.url = url;
    }
}
