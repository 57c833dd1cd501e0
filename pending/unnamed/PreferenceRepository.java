package unnamed;

// The dependency graph's preference repository (ServiceFactory kind 36), over its source; nothing in the tree
// asks for it.
public final class PreferenceRepository {
    public final PreferenceSource source;

    public PreferenceRepository(PreferenceSource source) {
        this.source = source;
    }
}
