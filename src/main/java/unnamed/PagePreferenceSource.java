package unnamed;

// The preference store as PageRepository holds it (its cache); the application's component makes it (ServiceFactory kind 18).
public final class PagePreferenceSource {
    public final PreferenceStore dataSource;

    public PagePreferenceSource(PreferenceStore dataSource) {
        this.dataSource = dataSource;
    }
}
