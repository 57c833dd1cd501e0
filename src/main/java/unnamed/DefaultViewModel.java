package unnamed;

import androidx.lifecycle.ViewModel;

// The view model that keeps a viewer activity's retained component (value) and the creation extras that the
// activity's view models are made with (callback).
public final class DefaultViewModel extends ViewModel {
    public final ViewModelInstance value;
    public final ViewModelCallback callback = new ViewModelCallback();

    public DefaultViewModel(ViewModelInstance value) {
        this.value = value;
    }
}
