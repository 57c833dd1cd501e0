package unnamed;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.widget.BookImageListScrollView;

// The header row of the add-to-shelf book list (BookListAdapter3): the covers already chosen, the text shown while
// there are none, and the switch that BookListAdapter3.switchOn follows.
public final class SwitchViewHolder extends ViewHolder2 {
    public BookImageListScrollView imageList;
    public View contentView;
    public TextView emptyView;
    public Switch switchView;

    public SwitchViewHolder(View itemView) {
        super(itemView);
    }
}
