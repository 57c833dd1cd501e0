package unnamed;

import androidx.lifecycle.ViewModelLazy;

// The contents list's owner as its item actions (ActionHandler3: close, open a chapter, fold a chapter) reach it:
// the list's view model (ViewModelHost), made on first use, as TableOfContentsFragment holds its own.
public final class BookPageViewModel {
    public final ViewModelLazy viewModelLazy;

    public BookPageViewModel(ViewModelLazy viewModelLazy) {
        this.viewModelLazy = viewModelLazy;
    }

    public final ViewModelHost host() {
        return (ViewModelHost) this.viewModelLazy.getValue();
    }
}
