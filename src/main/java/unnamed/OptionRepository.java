package unnamed;

// A repository in the application's component (ServiceFactory kind 38) over its option source.
public final class OptionRepository {
    public final OptionSource cache;

    public OptionRepository(OptionSource cache) {
        this.cache = cache;
    }

    // The debug menu's step after it marked its notices shown (DebugMenuViewModel.markDebugShownAndEmit): the option
    // store's values are read in again from its preference file; the caller does not use them.
    public final Object loadData(kotlin.coroutines.Continuation continuation) {
        return this.cache.settings.preferences().getAll();
    }
}
