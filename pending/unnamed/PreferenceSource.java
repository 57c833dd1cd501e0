package unnamed;

// The app's preferences store as the dependency graph hands it to its preference repository (ServiceFactory
// kind 37); nothing in the tree asks for more.
public final class PreferenceSource {
    public final PreferenceStore store;

    public PreferenceSource(PreferenceStore store) {
        this.store = store;
    }
}
