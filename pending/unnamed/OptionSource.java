package unnamed;

// The app's preferences store as the dependency graph hands it to its option repository (ServiceFactory kind
// 39); nothing in the tree asks for more.
public final class OptionSource {
    public final PreferenceStore store;

    public OptionSource(PreferenceStore store) {
        this.store = store;
    }
}
