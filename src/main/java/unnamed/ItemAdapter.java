/*
 * RecyclerView adapter that shows a list of ContactItem rows, each with a name label and a check
 * icon. The list reference is swapped through setItems. Rows are created from one layout resource
 * and bound by position. Click handling is delegated to ClickDispatcher4 with this adapter and the
 * bound contact.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ItemAdapter extends RecyclerAdapter {
    /**
     * Kept for use by the click dispatcher created in each bind.
     */
    public final StyleListenerAdapter listener;
    /**
     * Elements must be ContactItem, because onBindViewHolder casts each one.
     */
    public List items;

    public ItemAdapter(StyleListenerAdapter listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    // Shows the given items in place of the current ones.
    public final void setItems(ArrayList items) {
        this.items = items;
        // Without this, the RecyclerView would keep showing rows from the old list.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 holder, int position) {
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        ClientStreamTracer$1.equals("", 49);
        ContactItem contact = (ContactItem) items.get(position);
        contactHolder.label.setText(contact.name);
        ImageView checkIcon = contactHolder.checkIcon;
        if (!contact.selected) {
            // INVISIBLE keeps the icon's space, so unselected rows stay aligned with selected
            // ones.
            checkIcon.setVisibility(4);
        } else {
            checkIcon.setVisibility(0);
        }

        // A new listener is set on every bind, so a recycled view never keeps the previous
        // contact.
        contactHolder.itemView.setOnClickListener(new ClickDispatcher4(this, contact, (byte) 20));
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        StringDecoder.decode(59, "");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493069, parent, false);
        return new ContactViewHolder(Objects.requireNonNull(view));
    }
}
