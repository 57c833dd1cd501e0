package unnamed;

import android.view.View;

/** The buttons of the shelf list's sort dialog (kind 0 the close button, kind 1 the sort button): both close it. */
public final class BookshelfItemClickListener implements View.OnClickListener {
    public final ShelfFragmentPagerAdapter dialog;
    public final byte kind;

    public BookshelfItemClickListener(ShelfFragmentPagerAdapter dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.close();
    }
}
