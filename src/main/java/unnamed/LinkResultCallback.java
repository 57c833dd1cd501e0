package unnamed;

import com.talbeza.bookreader.BookPageView;

/**
 * A page view's caller waiting for an answer. Kind 1 takes the pages' answer to a location request
 * (the load reports nothing further); kind 3 hands the pages' answer to a followed link on to the
 * caller.
 */
public final class LinkResultCallback implements ResultCallback4 {
    public final BookPageView view;
    public final ResultCallback4 callback;
    public final byte kind;

    public LinkResultCallback(BookPageView view, ResultCallback4 callback, byte kind) {
        this.view = view;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 3:
                callback.accept(value);
                return;
            default:
                return;
        }
    }
}
