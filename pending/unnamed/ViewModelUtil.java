package unnamed;

public abstract class ViewModelUtil {
    public static ViewModelProviderImpl createViewModelProvider(LifecycleHost owner) {
        return new ViewModelProviderImpl(owner, ((ViewModelStoreHost)owner).getViewModelStore());
    }
}
