package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class ClickActionListener implements View.OnClickListener {

    public final byte kind;
    public final BookRowHolder holder;

    public ClickActionListener(BookRowHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        BookRowHolder holder = this.holder;
        switch (this.kind) {
            case 0: {
                BookshelfViewPagerActivity activity = holder.activity;
                if (activity != null) {
                    activity.closeSeriesDetail();
                }
                break;
            }
            default: {
                boolean checked = holder.selectAllBox.isChecked();
                BookGroup group = holder.group;
                if (checked) {
                    group.selection.clear();
                    group.selection.addAll(group.items);
                    group.updateSelection();
                    holder.adapter.notifyDataSetChanged();
                    holder.activity.refreshCurrentShelf();
                } else {
                    group.selection.clear();
                    group.updateSelection();
                    holder.adapter.notifyDataSetChanged();
                    holder.activity.refreshCurrentShelf();
                }
            }
        }
    }
}
