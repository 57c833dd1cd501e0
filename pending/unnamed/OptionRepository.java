package unnamed;

// A repository in the application's component (ServiceFactory kind 38) over its option source.
public final class OptionRepository {
    public final OptionSource cache;

    public OptionRepository(OptionSource cache) {
        this.cache = cache;
    }
}
