package unnamed;

// The preference store behind SourceHolder, the component's preference repository (ServiceFactory
// kinds 36 and 37).
public final class PreferenceSource {
    public final PreferenceStore store;

    public PreferenceSource(PreferenceStore store) {
        this.store = store;
    }
}
