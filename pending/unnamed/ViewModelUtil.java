package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelUtil {
    public static ViewModelProviderImpl createViewModelProvider(LifecycleOwner owner) {
        return new ViewModelProviderImpl(owner, ((ViewModelStoreHost)owner).getViewModelStore());
    }
}
