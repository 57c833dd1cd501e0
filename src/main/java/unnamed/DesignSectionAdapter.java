package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The design list's sections one after another in one list: each section is an adapter of its own (a header,
 * a group of designs); a change that a section reports redraws the whole list.
 */
public final class DesignSectionAdapter extends RecyclerAdapter {
    public ArrayList sections;
    public int sectionCount;

    public final void addSection(RecyclerAdapter section) {
        this.sections.add(section);
        this.sectionCount++;
        section.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    // The index of the section that shows the item at the position.
    public final int sectionAt(int position) {
        for (int i = 0; i < this.sectionCount; i++) {
            int count = ((RecyclerAdapter) this.sections.get(i)).getItemCount();
            if (position < count) {
                return i;
            }
            position -= count;
        }
        return -1;
    }

    public final int positionInSection(int position) {
        for (int i = 0; i < this.sectionCount; i++) {
            int count = ((RecyclerAdapter) this.sections.get(i)).getItemCount();
            if (position < count) {
                return position;
            }
            position -= count;
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        int total = 0;
        for (int i = 0; i < this.sectionCount; i++) {
            total += ((RecyclerAdapter) this.sections.get(i)).getItemCount();
        }
        return total;
    }

    // The view type is the section's index, so each holder is made by its own section.
    @Override
    public final int getItemViewType(int position) {
        return sectionAt(position);
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return ((RecyclerAdapter) this.sections.get(viewType)).onCreateViewHolder(parent, 0);
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 holder, int position) {
        ((RecyclerAdapter) this.sections.get(sectionAt(position))).onBindViewHolder(holder, positionInSection(position));
    }
}
