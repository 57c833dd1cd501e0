/*
 * Lets a bookshelf item reach its list activity and find a TextView inside a given view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

public interface BookshelfItemListener {
    BookshelfListActivity getBookshelfListActivity();

    TextView findTextView(View view);
}
