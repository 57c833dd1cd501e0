package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;

/** The design list's grid: a group's title row spans the whole row, each design takes one column. */
public final class DesignSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SelectBookshelfDesignActivity activity;
    public final byte kind;

    public DesignSpanSizeLookup(SelectBookshelfDesignActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final int getSpanSize(int position) {
        DesignSectionAdapter adapter = activity.sectionAdapter;
        Object section = adapter.sections.get(adapter.sectionAt(position));
        return section instanceof ProgressHeader ? activity.layoutManager.getSpanCount() : 1;
    }
}
