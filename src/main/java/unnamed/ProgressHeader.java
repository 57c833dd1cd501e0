/*
 * Shows a single text row holding the given title, padded in proportion to the screen width so its
 * spacing grows with the device.
 */
package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The title row above a group of the design list: one item, the group's name. */
public final class ProgressHeader extends RecyclerAdapter {
    public final Activity activity;
    public final String title;
    public final int padding;

    public ProgressHeader(Activity activity, WindowManager manager, String title) {
        this.activity = activity;
        this.title = title;
        // Four percent of the screen width, with the left shift by two doing the times four: a
        // 1080-pixel width gives 4320 / 100 = 43 after integer division.
        this.padding = (DensityUtils.getScreenWidth(manager) << 2) / 100;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(this.activity);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The bottom padding is half of the other sides, so 43 leaves 21 below the text.
        view.setPadding(this.padding, this.padding, this.padding, this.padding / 2);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        return new ViewHolder2(view);
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 holder, int position) {
        ((TextView) holder.itemView).setText(this.title);
    }
}
