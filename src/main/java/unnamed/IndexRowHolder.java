package unnamed;

import android.widget.TextView;

// The tag of a row of the book list's list adapter (BookListAdapter4): its index text.
public final class IndexRowHolder {
    public TextView indexView;
}
