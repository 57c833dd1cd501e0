package unnamed;

// A store page, and the page that sent the reader there.
public final class StoreDestination implements Destination {
    public final String url;
    public final String referrer;

    public StoreDestination(String url, String referrer) {
        this.url = url;
        this.referrer = referrer;
    }
}
