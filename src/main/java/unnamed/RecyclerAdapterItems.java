/*
 * Adapter for a grid of shelf-design images with title rows, backed by a list of BookItem2. Each
 * IMAGE item becomes view type 1007, a PageViewHolder whose image loads through
 * ImageLoader.loadCover and reacts to clicks by position. Every other item becomes 1006, a
 * TextViewHolder that shows or hides its title. The static activity supplies the context for
 * inflation, assets and screen metrics, so it must be set before views are created or sizes
 * computed. updateCellSize writes the computed cell width into the shared static boundsState.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.ArrayList;

public final class RecyclerAdapterItems extends RecyclerAdapter {
    public static FragmentActivity activity;
    public static int columnCount;
    /**
     * Shared by all instances; updateCellSize sets its top and left fields.
     */
    public static final ViewBoundsState boundsState = new ViewBoundsState((byte) 1);
    /**
     * Cells per row; it must be at least 1, because updateCellSize divides by it.
     */
    public byte spanCount;
    public RelativeLayout.LayoutParams itemLayoutParams;
    public ArrayList items;
    public Rect padding;
    public ActivityHelper clickListener;

    /**
     * Opens an asset whose path is a fixed prefix plus PageCache.fileName of the argument. Any
     * exception, including one from a null activity, is printed and yields null, so callers must
     * check the result.
     */
    public static InputStream openAsset(String maybePageSpec) {
        try {
            AssetManager assets = activity.getAssets();
            StringBuilder sb = new StringBuilder();
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 3 % seed;
            String prefix = check != 0 ? ClientStreamTracer$1.equals("", 39) : "";
            return assets.open(sb.append(ClientStreamTracer$1.equals(prefix, 37)).append(PageCache.fileName(maybePageSpec)).toString());
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public final int getItemCount() {
        // items must be set before the adapter is used, because a null list throws here.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // the design images (BookLoader.buildItems) and the title above them
        return ((BookItem2) this.items.get(position)).kind == ItemKind.IMAGE ? 1007 : 1006;
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 viewHolder, int position) {
        if (viewHolder instanceof PageViewHolder) {
            PageViewHolder holder = (PageViewHolder) viewHolder;
            ImageView image = holder.thumbnail;
            // The cell size is reapplied from itemLayoutParams on every bind, because holders are
            // recycled between positions.
            holder.container.setLayoutParams(this.itemLayoutParams);
            BookItem2 item = (BookItem2) this.items.get(position);
            String imageUrl = item.imagePath;

            image.setTag(imageUrl);
            // A fixed drawable replaces any image left from a recycled row before loadCover
            // starts.
            image.setImageResource(2131231190);
            // The listener captures this bind's position with kind 0.
            image.setOnClickListener(new ActionClickListener9(this, position, (byte) 0));
            ImageLoader.loadCover(item.id, imageUrl, image, activity, this.padding);
        } else if (viewHolder instanceof TextViewHolder) {
            TextView title = (TextView) viewHolder.itemView.findViewById(2131298297);
            // A null or empty title hides the row (GONE) and returns. Otherwise the row is made
            // visible again, since a recycled holder may have been hidden.
            if (KanaTextUtils.isNullOrEmpty(((BookItem2) this.items.get(position)).title)) {
                title.setVisibility(8);
                return;
            }

            title.setVisibility(0);
            title.setText(((BookItem2) this.items.get(position)).title);
        }
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentActivity context = activity;
        // Every type other than 1007 gets the text layout, which covers getItemViewType's 1006.
        if (viewType != 1007) {
            View view = LayoutInflater.from(context).inflate(2131493000, parent, false);
            return new TextViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(2131492999, parent, false);
        PageViewHolder holder = new PageViewHolder(view);
        // onBindViewHolder reads these two fields, so they must be filled here.
        holder.thumbnail = (ImageView) view.findViewById(2131297059);
        holder.container = (LinearLayout) view.findViewById(2131297587);
        return holder;
    }

    // Splits the screen width into equal cells separated by 2dp gaps
    public final void updateCellSize() {
        Context context = activity;
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 2) % seed;
        String service = check != 0 ? ClientStreamTracer$1.equals("", 15) : "";
        Display defaultDisplay = ((WindowManager) context.getSystemService(ClientStreamTracer$1.equals(service, 4)))
                .getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        int rawWidthPx = metrics.widthPixels;
        int gapPx = DensityUtils.dpToPx(2.0F, activity);
        byte count = this.spanCount;
        // If dpToPx gives 6 px for 2 dp, a 1080 px screen with spanCount 3 gives (1080 - 2*6)/3 =
        // 356 px per cell; integer division drops any leftover pixels.
        int cellWidthPx = (rawWidthPx - (count - 1) * gapPx) / count;
        ViewBoundsState state = boundsState;
        // The same width goes into both fields.
        state.top = cellWidthPx;
        state.left = cellWidthPx;
    }
}
