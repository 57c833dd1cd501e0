package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import jp.galnorex.kreader.android.epub.widget.CustomSeekBar;

// The bookshelf list's column popup: a seek bar snapping to the column modes; the shelf handler applies the choice.
public final class BookshelfColumnControl extends BaseDialog {
    public CustomSeekBar seekBar;
    public boolean tracking;
    public int columnIndex;
    public ShelfActionHandler shelfHandler;

    public BookshelfColumnControl(Context context, FragmentManager fragmentManager, int layoutId) {
        super(context, fragmentManager, layoutId);
        // Looked up here: the opener sets the bar's dots and position before the popup shows.
        this.seekBar = (CustomSeekBar) this.rootView.findViewById(R.id.column_popup_seek_bar);
    }

    @Override
    public final void setupViews(Context context, View view) {
        this.seekBar.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 1));
    }
}
