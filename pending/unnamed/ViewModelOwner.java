package unnamed;

public interface ViewModelOwner {
    ViewModelFactory2 getDefaultViewModelProviderFactory();

    CreationExtras2 getDefaultViewModelCreationExtras();
}
