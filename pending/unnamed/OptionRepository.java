package unnamed;

// The dependency graph's option repository (ServiceFactory kind 38), over its source; nothing in the tree asks
// for it.
public final class OptionRepository {
    public final OptionSource source;

    public OptionRepository(OptionSource source) {
        this.source = source;
    }
}
