/*
 * Backs a pager whose pages are each a full-size vertical RecyclerView; binding puts the page's
 * own adapter and decoration on the list, and the view type equals the position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// The writes menu's pager adapter: each page (NoteMenuPageConfig) is a vertical list with its adapter and decoration.
public final class TabPagerAdapter extends RecyclerView.Adapter<ViewHolder2> {
    public final List pages;

    public TabPagerAdapter(List pages) {
        this.pages = pages;
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // With one view type per position, a recycled holder only ever comes back for the same
        // page's list.
        return position;
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView list = new RecyclerView(parent.getContext());
        // -1 is MATCH_PARENT on both sides, since pager pages must fill the pager.
        list.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return new NestedListViewHolder(list);
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 holder, int position) {
        NoteMenuPageConfig page = (NoteMenuPageConfig) this.pages.get(position);
        RecyclerView list = (RecyclerView) holder.itemView;
        list.setAdapter(page.adapter);
        // The guard keeps the decoration from being added again each time the holder is rebound.
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(page.decoration);
        }
    }
}
