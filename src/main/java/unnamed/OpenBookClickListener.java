package unnamed;

import android.view.View;

// Confirms opening a book from the finish-reading screen that is not on the device yet: it is fetched, then
// opened (ContinuationsBookPresenter.downloadThenOpen).
public final class OpenBookClickListener implements View.OnClickListener {
    public final ContinuationsBookPresenter presenter;
    public final BookItem book;
    public final DefaultValues source;
    public final boolean longPress;

    public OpenBookClickListener(ContinuationsBookPresenter presenter, BookItem book, DefaultValues source, boolean longPress) {
        this.presenter = presenter;
        this.book = book;
        this.source = source;
        this.longPress = longPress;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.downloadThenOpen(this.book, this.longPress);
    }
}
