/*
 * Dialog holding a page seek bar. setupViews binds the bar and sends its change events to a
 * SeekBarChangeDispatcher for this control. Dismissal notifies the bookshelf screen through
 * callback.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.CustomSeekBar;

public final class PageSeekBarControl extends BaseDialog {

    public int progress;
    public boolean dragging;
    public boolean changed;
    public boolean locked;
    public int index;

    public CustomSeekBar seekBar;
    public DialogListener listener;
    public MultiCallback callback;
    public BroadcastManagerCompat confirmListener;

    public PageSeekBarControl(Context context, androidx.fragment.app.FragmentManager manager, int position) {
        super(context, manager, position);
        // the screen sets the bar up before show(), so it is bound as soon as the layout is inflated
        this.seekBar = (CustomSeekBar) this.rootView.findViewById(2131296867);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        MultiCallback callback = this.callback;
        // With no callback set, dismissing does nothing beyond the base class.
        if(callback == null) {
            return;
        }

        // callback.first is the bookshelf activity and callback.second its adapter; the detail
        // flag is cleared and the paging state refreshed from the adapter's display mode.
        BookshelfViewPagerActivity second = (BookshelfViewPagerActivity) callback.first;
        second.isDetailLoaded = false;
        BookshelfAdapter first = (BookshelfAdapter) callback.second;
        second.updatePagingState(first.displayMode);

        // Then sends a BOOK event to the shelf target carrying the book id, syncing at once.
        EventParams params = new EventParams();
        params.values.put(ExtraKey.BOOK_ID, String.valueOf(second.bookId));
        new BookCache2(second, ApiTarget.SHELF, EventCategory.BOOK, null, params).syncNow(true);
    }

    @Override
    public final void setupViews(Context context, View view) {
        // Looked up again from the view passed in, replacing the reference the constructor took.
        this.seekBar = (CustomSeekBar) view.findViewById(2131296867);
        CustomSeekBar seekBar = this.seekBar;
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 2));
    }

}
