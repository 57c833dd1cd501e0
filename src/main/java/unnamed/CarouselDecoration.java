/*
 * Gives the last item of a RecyclerView an extra bottom offset of 32 dp, converted with
 * DensityUtils, when the decoration was built with START or END alignment. The shown constructor
 * always sets kind to 1, so getItemOffsets takes the spacing branch; any other kind only defers to
 * the base class.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDecoration extends ItemDecoration {
    public final byte kind;
    /**
     * Holds the Context for kind 1, used for the dp-to-pixel conversion.
     */
    public final Object primary;
    /**
     * Holds the Alignment for kind 1; any value other than START or END yields no extra space.
     */
    public final Object secondary;

    public CarouselDecoration(Context context, Alignment alignment) {
        this.kind = 1;
        this.primary = context;
        this.secondary = alignment;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int bottom;
        switch (this.kind) {
            case 1:
                bottom = 0;
                Context context = (Context) this.primary;
                // The base call runs first, but outRect.set below overwrites whatever it wrote.
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                Alignment alignment = (Alignment) this.secondary;
                Alignment start = Alignment.START;
                // Extra bottom space only after the last item of the matching adapter.
                if (alignment == start) {
                    // the lists aligned to the start or end are not in the tree: only their item count is read
                    RecyclerView.Adapter startAdapter = parent.getAdapter();
                    if (startAdapter != null) {
                        int count = startAdapter.getItemCount();
                        // Example: with 10 items only position 9 matches; a view without an
                        // adapter position gives -1, which matches only when the adapter is empty.
                        if (position == count - 1) {
                            bottom = DensityUtils.dpToPx(32.0F, context);
                        }
                    }
                } else if (alignment == Alignment.END) {
                    RecyclerView.Adapter endAdapter = parent.getAdapter();
                    if (endAdapter != null) {
                        int count = endAdapter.getItemCount();
                        if (position == count - 1) {
                            bottom = DensityUtils.dpToPx(32.0F, context);
                        }
                    }
                }

                // Left, top and right stay zero, and every item except that last one gets an
                // all-zero offset.
                outRect.set(0, 0, 0, bottom);
                return;
            default:
                super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
