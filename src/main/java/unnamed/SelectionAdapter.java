package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a header row at adapter position 0, followed by one row per view model item.
 */
public final class SelectionAdapter extends RecyclerAdapter {

    public final ReaderActionHandler presenter;

    public SelectionAdapter(ReaderActionHandler presenter) {
        this.presenter = presenter;
    }

    /**
     * @return the number of items in the data set held by the adapter, plus the header row
     */
    @Override
    public final int getItemCount() {
        // The extra row is the header, so an empty item list still gives a count of 1.
        return ((FinishReadingFragment) presenter.target).viewModel.getItems().size() + 1;
    }

    /**
     * Displays the data at the specified position in the given view holder.
     *
     * @param holder   The ViewHolder which should be updated to represent the
     *                 contents at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public final void onBindViewHolder(ViewHolder2 holder, int position) {
        View view = holder.itemView;
        FinishReadingFragment frag = ((FinishReadingFragment) presenter.target);

        // Visibility 0 is VISIBLE and 8 is GONE. The header shows one child and hides the other.
        if (position == 0) {
            ViewHelpers.setViewVisibilities(view, 2131297343, 0, 2131297340, 8);
            // Holders are recycled, so the header must drop any listener left from an item row.
            view.setOnClickListener(null);
        } else {
            // Converts to a data index: adapter position 1 is item 0.
            position--;


            String title = null;
            List<ParsedPayload> chapters = frag.viewModel.getItems();

            if (position >= 0) {
                // An index past the list end gives a null title instead of throwing.
                title = chapters.size() > position ? chapters.get(position).secondary : null;
            }


            boolean hasPoint = false;
            boolean[] bookmarks = frag.viewModel.getFlags();
            if (position >= 0) {
                // The checked-state array may be shorter than the item list; missing entries count
                // as unchecked.
                hasPoint = bookmarks.length > position && bookmarks[position];
            }

            ViewHelpers.setViewVisibilities(view, 2131297343, 8, 2131297340, 0);

            {
                TextView titleView = (TextView) view.findViewById(2131298345);
                titleView.setText(title);
            }


            CheckBox checkBox = (CheckBox) view.findViewById(2131296940);
            checkBox.setChecked(hasPoint);
            // The checkbox is display only; taps go to the row listener below.
            checkBox.setClickable(false);

            // The listener gets the data index, not the adapter position.
            view.setOnClickListener(new CoverClickListener(this, position, (byte) 1));
        }
    }


    /**
     * Called when a new view holder of the given type is needed to represent an item.
     *  @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     */
    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, 2131493106, parent, false);
        return new ViewHolder3(view);
    }

}
