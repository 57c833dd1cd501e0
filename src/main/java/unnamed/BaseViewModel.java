package unnamed;

// The app's view models are androidx view models: the closeables, the store and clearing are the library's.
public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {

    public BaseViewModel() {
    }

    @Override
    public void onCleared() {
    }
}
