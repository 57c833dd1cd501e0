package unnamed;

// Gives the view models the store's cookies through their data source.
public final class CookieRepository {
    public final CookieDataSource source;

    public CookieRepository(CookieDataSource source) {
        this.source = source;
    }
}
