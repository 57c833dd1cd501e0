package unnamed;

// The store that this build of the app belongs to; the web store's first login records its id beside the app's
// version (ActivityHelper kind 10). The id is one of the app's hidden strings.
public enum StoreSettings {
    CURRENT("");

    public final String id;

    StoreSettings(String id) {
        this.id = id;
    }
}
