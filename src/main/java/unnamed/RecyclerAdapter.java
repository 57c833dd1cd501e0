package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// The app's list adapters: RecyclerView's Adapter over the app's row holders (ViewHolder2).
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ViewHolder2> {
}
