/*
 * Draws one guide line for each carousel item on the RecyclerView's canvas, using the Paint kept
 * in primary and the item list kept in secondary. The constructor fixes kind 0, a magenta paint
 * and an empty unmodifiable list. On each draw the stroke width is reset from a dimension
 * resource, and the layout manager's J0 result decides whether the line is vertical or horizontal.
 * The line then spans the carousel state's layout extent, with padding applied according to the
 * state's orientation.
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

// Kind 0 of CarouselDecoration, moved here verbatim so that CarouselDecoration compiles: material's carousel
// keyline debug decoration (a decompiled library copy, which nothing in the app creates). Stays in pending/.
public final class CarouselDecorationLibraryParts extends ItemDecoration {
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public CarouselDecorationLibraryParts() {
        this.kind = 0;
        this.primary = new Paint();
        this.secondary = Collections.unmodifiableList(new ArrayList<>());

        Paint p = (Paint) this.primary;
        p.setStrokeWidth(5.0F);
        // -65281 is 0xFFFF00FF, opaque magenta. The 5-pixel width lasts only until onDraw replaces
        // it with the dimension resource.
        p.setColor(-65281);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        switch (this.kind) {
            case 0:
                Paint paint = (Paint) this.primary;
                paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.guideline_stroke_width));
                Iterator iterator = ((List) this.secondary).iterator();

                while (true) {
                    boolean hasNext = iterator.hasNext();
                    if (!hasNext) {
                        return;
                    }

                    CarouselItem item = (CarouselItem) iterator.next();
                    ThreadLocal cache = ArgbCache.cache;
                    // Interpolated guide color, which always comes out opaque magenta.
                    float inverse = 1.0F - 0.0F;
                    float scaled = 255.0F * inverse;
                    float offset = 0.0F * 0.0F;
                    // Traced: inverse is 1, scaled is 255 and offset is 0, so alpha is 255, red
                    // 255, green 0 and blue 255.
                    int alpha = (int) (255.0F * 0.0F + scaled);
                    paint.setColor(Color.argb(alpha, (int) (scaled + offset), (int) (0.0F * inverse + offset), alpha));
                    // When J0 returns true, the line is drawn vertically at x 0; when it returns
                    // false, horizontally at y 0.
                    boolean drawVertical = ((CarouselLayoutManager) parent.getLayoutManager()).J0();
                    int start = 0;
                    if (drawVertical) {
                        CarouselLayoutState startState = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                        // In the vertical branch, start is the top padding only when the
                        // orientation is non-zero. End is the full height for orientation 0 and
                        // height minus bottom padding otherwise. For example, height 800, top
                        // padding 20, bottom padding 30 and orientation 1 give a line from y 20 to
                        // y 770.
                        if (startState.orientation != 0) {
                            start = startState.layoutManager.getPaddingTop();
                        }

                        CarouselLayoutState endState = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                        int end;
                        if (endState.orientation == 0) {
                            end = endState.layoutManager.height;
                        } else {
                            OrientationHelper2 helper = endState.layoutManager;
                            end = helper.height - helper.getPaddingBottom();
                        }

                        canvas.drawLine(0.0F, (float) start, 0.0F, (float) end, paint);
                    } else {
                        CarouselLayoutState startState = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                        // The horizontal branch is the mirror case: orientation 0 insets both ends
                        // by the left and right padding, and any other orientation spans 0 to the
                        // full width.
                        if (startState.orientation == 0) {
                            start = startState.layoutManager.getPaddingLeft();
                        }

                        CarouselLayoutState endState = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                        int end;
                        if (endState.orientation == 0) {
                            OrientationHelper2 helper = endState.layoutManager;
                            end = helper.width - helper.getPaddingRight();
                        } else {
                            end = endState.layoutManager.width;
                        }

                        canvas.drawLine((float) start, 0.0F, (float) end, 0.0F, paint);
                    }
                }
            // Any kind other than 0 draws nothing.
            default:
        }
    }
}
