package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// The app's row holders: RecyclerView's ViewHolder, as the adapters (RecyclerAdapter) bind them.
public class ViewHolder2 extends RecyclerView.ViewHolder {
    public ViewHolder2(View itemView) {
        super(itemView);
    }
}
