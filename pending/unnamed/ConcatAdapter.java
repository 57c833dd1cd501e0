/*
 * Joins several child adapters into one list by laying their items end to end in the order they
 * were added. A global position is mapped to a child by summing child counts in findWrapper, which
 * leaves the local position on the found wrapper for the call that follows. Each child's view
 * types are renamed to globally unique ids through the wrapper's map, and onCreateViewHolder maps
 * them back. Lifecycle callbacks are forwarded to every child or to the child that owns the
 * holder's position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConcatAdapter extends RecyclerAdapter {
    /**
     * Holds WrapperEntry objects in display order, and that order sets every offset.
     */
    public ArrayList children;
    /**
     * The last global view type handed out; it starts at 0, so the first id assigned is 1.
     */
    public int nextId;

    /**
     * Summed afresh on each call, so it follows child changes without caching.
     */
    @Override
    public final int getItemCount() {
        int result = 0;
        int i = 0;
        for (int size = this.children.size(); i < size; i++) {
            result += ((WrapperEntry) this.children.get(i)).adapter.getItemCount();
        }
        return result;
    }

    /**
     * The global position is returned, so an item's id changes when items are inserted before it.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // findWrapper sets wrapper.localPosition, which is read on the next line before any other
        // lookup can overwrite it.
        final WrapperEntry wrapper = this.findWrapper(position);
        final int type = wrapper.adapter.getItemViewType(wrapper.localPosition);
        // Maps global id to the child's own type. Each wrapper has its own map, so two children
        // that both use type 0 get different global ids.
        final HashMap viewTypeMap = wrapper.viewTypeMap;
        boolean existing = viewTypeMap.containsValue(type);

        if (existing) {
            for (Object item : viewTypeMap.entrySet()) {
                Map.Entry entry = (Map.Entry) item;

                if ((Integer) entry.getValue() == type) {
                    return (Integer) entry.getKey();
                }
            }
        }
        // Example: with nextId at 2, a new local type is stored under 3 and 3 is returned. Later
        // calls then find it in the scan above.
        viewTypeMap.put(++this.nextId, type);
        return this.nextId;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        int i = 0;
        for (int size = this.children.size(); i < size; i++) {
            ((WrapperEntry) this.children.get(i)).adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 holder, int position) {
        final WrapperEntry wrapper = this.findWrapper(position);
        wrapper.adapter.onBindViewHolder(holder, wrapper.localPosition);
    }

    @Override
    public final void onBindViewHolderWithPayloads(ViewHolder2 holder, int position, List payloads) {
        final WrapperEntry wrapper = this.findWrapper(position);
        wrapper.adapter.onBindViewHolderWithPayloads(holder, wrapper.localPosition, payloads);
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Finds the child whose map owns the global id and passes it the child's own type. Returns
        // null when no child knows the id.
        for (Object item : this.children) {
            final WrapperEntry wrapper = (WrapperEntry) item;
            if (wrapper == null) {
                continue;
            }
            final HashMap viewTypeMap = wrapper.viewTypeMap;

            if (!viewTypeMap.containsKey(viewType)) {
                continue;
            }
            return wrapper.adapter.onCreateViewHolder(parent, (Integer) viewTypeMap.get(viewType));
        }
        return null;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        int i = 0;
        for (int size = this.children.size(); i < size; i++) {
            ((WrapperEntry) this.children.get(i)).adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public final boolean onFailedToRecycleView(ViewHolder2 holder) {
        // The owner is found by the holder's current position. A position past the end yields
        // null, and the result is then false.
        final WrapperEntry wrapper = this.findWrapper(holder.getAdapterPosition());

        if (wrapper == null) return false;

        return wrapper.adapter.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder2 holder) {
        final WrapperEntry wrapper = this.findWrapper(holder.getAdapterPosition());

        if (wrapper == null) return;

        wrapper.adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder2 holder) {
        final WrapperEntry wrapper = this.findWrapper(holder.getAdapterPosition());

        if (wrapper == null) return;

        wrapper.adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(ViewHolder2 holder) {
        final WrapperEntry wrapper = this.findWrapper(holder.getAdapterPosition());

        if (wrapper == null) return;

        wrapper.adapter.onViewRecycled(holder);
    }

    /**
     * The wrapper is appended before the offset is computed, so the offset is the sum of the
     * earlier children's counts. Example: children of 3 and 5 items plus a new one of 2 give
     * offset 8, and positions 8 and 9 are announced.
     */
    public final void addAdapter(RecyclerAdapter adapter) {
        final ArrayList inside = this.children;
        final WrapperEntry wrapper = new WrapperEntry(this, adapter);
        final int index = inside.size();

        inside.add(index, wrapper);

        // The wrapper observes the child, so the child's later change events reach it.
        adapter.observable.registerObserver(wrapper);

        final int offset = this.getAdapterOffset(wrapper);
        final int count = adapter.getItemCount();

        this.notifyItemRangeInserted(offset, count);
    }

    /**
     * Returns the number of items before the given wrapper, or -1 if it is not among the children.
     */
    public final int getAdapterOffset(WrapperEntry wrapper) {
        int current = 0;
        for (int i = 0, size = this.children.size(); i < size; i++) {
            final WrapperEntry entry = (WrapperEntry) this.children.get(i);
            final int next = current + entry.adapter.getItemCount();

            if (entry == wrapper) {
                return current;
            }
            current = next;
        }
        return -1;
    }

    // Also stores the position inside the found adapter in localPosition.
    public final WrapperEntry findWrapper(int globalPosition) {
        // Example: counts 3 and 5 with position 4 give startPos 3 and endPos 8, so the second
        // child is returned with localPosition 1. A position at or past the total returns null. A
        // negative position matches the first child and gets a negative local position.
        int startPos = 0;
        for (int i = 0, size = this.children.size(); i < size; ) {
            int endPos = startPos + ((WrapperEntry) this.children.get(i)).adapter.getItemCount();

            if (globalPosition < endPos) {
                final WrapperEntry result = (WrapperEntry) this.children.get(i);
                result.localPosition = globalPosition - startPos;
                return result;
            }
            startPos = endPos;
            i++;
        }
        return null;
    }
}
