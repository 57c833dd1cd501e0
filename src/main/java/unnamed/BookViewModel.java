package unnamed;

// The view model that the viewer's ViewModelFactory makes for ViewerFragmentB (its kind 1). That fragment is not in
// the tree, so nothing shows what it reads: the view model keeps the book repository and the viewer's callbacks.
public final class BookViewModel extends BaseViewModel {
    public final BookRepository repository;
    public final AsyncCallbackHost callbacks;

    public BookViewModel(BookRepository repository, AsyncCallbackHost callbacks) {
        super();
        this.repository = repository;
        this.callbacks = callbacks;
    }
}
