package unnamed;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfItem extends DataSetObservableHolder {
    public BookshelfViewPagerActivity activity;
    public ArrayList items;
}
