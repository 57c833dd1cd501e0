/*
 * Pads book item views in a RecyclerView list by setting view padding rather than filling rect,
 * which getItemOffsets leaves untouched. For each view it looks up the item at its adapter
 * position in the shared items list. It takes the column as the item index modulo paddings[5]. It
 * then picks one of two padding routines by the view's class.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ItemSpacingDecoration2
        extends ItemDecoration {

    public final BaseBookListView context;
    public final CopyOnWriteArrayList items;
    /**
     * The context's columnMetrics array as read here: index 3 is the left padding for later
     * columns, index 4 the first-column left padding, index 5 the span count.
     */
    public final int[] paddings;

    public ItemSpacingDecoration2(BaseBookListView context, CopyOnWriteArrayList items) {
        this.context = context;
        this.items = items;
        this.paddings = context.columnMetrics;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as those being removed, report a negative position
        // and are skipped.
        if (position < 0) {
            return;
        }
        int spanCount = this.paddings[5];
        SymbolNode item = (SymbolNode) this.items.get(position);
        ViewHolder2 holder = (ViewHolder2) parent.getChildViewHolder(view);
        // With spanCount 3, index 4 gives column 1, so the view gets paddings[3] rather than
        // paddings[4].
        int column = item.index % spanCount;
        View itemView = holder.itemView;
        BaseActivity activity3 = context;

        if (itemView instanceof BookItemView3) {
            this.applySpanPadding(spanCount, item, holder, column, activity3.getResources().getDimensionPixelSize(0x7F070568));
        }
        if (itemView instanceof BookItemView) {
            this.applySpanPadding(spanCount, item, holder, column, activity3.getResources().getDimensionPixelSize(0x7F07056B));
        }
        if (itemView instanceof BookItemView2) {
            this.applyPadding(holder, column, activity3.getResources().getDimensionPixelSize(0x7F070568));
        }
        if (itemView instanceof BookRowView) {
            this.applyPadding(holder, column, activity3.getResources().getDimensionPixelSize(0x7F07056B));
        }
    }

    public final void applyPadding(ViewHolder2 holder, int column, int padding) {
        View itemView = holder.itemView;
        ((BookListItemView2) itemView).setGravity(16);
        int[] paddings = this.paddings;
        int leftPadding = column == 0 ? paddings[4] : paddings[3];
        // Only left and top are set; right and bottom are reset to 0.
        itemView.setPadding(leftPadding, padding, 0, 0);
    }

    public final void applySpanPadding(int spanCount, SymbolNode item, ViewHolder2 holder, int column, int padding) {
        View itemView = holder.itemView;
        // Padding here goes on this inner row, not on the item view itself.
        RelativeLayout row = itemView.findViewById(0x7F09068D);
        ((BookListItemView2) itemView).setGravity(16);
        int bottomPadding = 0;
        // Kind 3 items get bottom padding only in the same row as their parent's last item, taken
        // as children.size() - 1. With spanCount 3 and 7 children, index 5 gives ceil(6/3)=2,
        // matching ceil(6/3)=2, so it is padded. Index 2 gives 1 and is not.
        if (item.kind == 0x3) {
            float rowIndex = (float) (item.index + 1);
            float spanF = (float) spanCount;
            double ceil = Math.ceil((double) (rowIndex / spanF));
            double ceil1 = Math.ceil((double) ((float) (item.parent.children.size() - 1) / spanF));
            if (ceil == ceil1) {
                bottomPadding = padding;
            }
        }
        int[] paddings = this.paddings;
        int leftPadding = column == 0 ? paddings[4] : paddings[3];
        row.setPadding(leftPadding, padding, 0, bottomPadding);
    }
}
