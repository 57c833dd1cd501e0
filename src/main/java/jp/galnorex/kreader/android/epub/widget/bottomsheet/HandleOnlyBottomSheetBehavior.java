/*
 * A bottom-sheet behavior that lets the sheet be dragged only from a strip of handleHeight at its
 * top, and pads the sheet's bottom so its content stays in the visible part. On each touch-down,
 * onInterceptTouchEvent sets draggability from where the touch lands and runs touchReleaseListener
 * when the strip is hit. On each layout, onLayoutChild computes the expanded, half-height and peek
 * offsets less the handle height, and reports them to positionListener only when they change. It
 * then derives a slide offset from the child's top and passes it to applyBottomPadding.
 */
package jp.galnorex.kreader.android.epub.widget.bottomsheet;

import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.grpc.ClientStreamTracer$1;

import unnamed.DialogCancelListener;
import androidx.core.math.MathUtils;
import unnamed.PositionListener;
import unnamed.StringDecoder;
import unnamed.AttrIds;
import unnamed.ViewerActionRunner;

public final class HandleOnlyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Read once in the constructor from the first styled attribute, defaulting to 0. It sets both
     * the height of the touch strip and the amount taken off each reported offset.
     */
    public final float handleHeight;
    public Function3 positionListener;
    public ViewerActionRunner touchReleaseListener;
    /**
     * These start at 0, so a layout whose three offsets are all 0 never notifies positionListener.
     */
    public int lastTopOffset;
    public int lastMiddleOffset;
    public int lastBottomOffset;

    public HandleOnlyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        int seed = ClientStreamTracer$1.equals();
        int guard = (seed << 1) % seed;
        ClientStreamTracer$1.equals(guard != 0 ? StringDecoder.decode(55, "&/+4)-3/,topqv") : "\"--0 >3", 833);
        seed = ClientStreamTracer$1.equals();
        guard = (seed << 2) % seed;
        ClientStreamTracer$1.equals(guard != 0 ? StringDecoder.decode(49, "r\u007f*bqW*%") : "cwpwu", -94);
        // The TypedArray is recycled in the finally block, so it is released even if getDimension
        // throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.bottomSheetHandle);

        try {
            this.handleHeight = ta.getDimension(0, 0.0F);
        } finally {
            ta.recycle();
        }

        DialogCancelListener adjustResult = new DialogCancelListener(this, (byte) 3);
        addBottomSheetCallback(adjustResult);
    }

    /**
     * Bottom padding is the sheet height minus the visible span. With height 1000, getPeekHeight() 200, getExpandedOffset()
     * 100: offset 0.5 gives 200 + 0.5 × 700 = 550 visible, so padding 450; offset -0.5 gives 100
     * visible, so padding 900.
     */
    public final void applyBottomPadding(View view, float slideOffset) {
        if (view instanceof ViewGroup) {
            int height = view.getHeight();
            // The variable holds the visible span rather than the padding. At offset 1 the span is
            // height minus getExpandedOffset(), so with height 1000 and expanded offset 100 the
            // padding is 100.
            float padding = !(slideOffset >= (float) 0)
                    ? getPeekHeight() * (slideOffset + 1)
                    : getPeekHeight() + (slideOffset) * (height - getExpandedOffset() - getPeekHeight());
            int bottomPadding = (int) (height - padding);
            // The span can exceed the view height, for example when getPeekHeight() is larger than
            // the view, so the padding is floored at zero.
            if (bottomPadding < 0) {
                bottomPadding = 0;
            }

            // The padding is only set when it changes, which avoids repeated setPadding calls on
            // every layout. Clip-to-padding is turned off so children can still draw into the
            // padded area.
            if (view.getPaddingBottom() != bottomPadding) {
                view.setPadding(
                        view.getPaddingLeft(),
                        view.getPaddingTop(),
                        view.getPaddingRight(),
                        bottomPadding
                );
                ((ViewGroup) view).setClipToPadding(false);
            }
        }

    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        int seed1 = ClientStreamTracer$1.equals();
        int guard1 = (seed1 * 3) % seed1;
        ClientStreamTracer$1.equals(guard1 != 0 ? ClientStreamTracer$1.equals("}\u007f}{egekm", 76) : "sewci|", 3);
        int seed2 = ClientStreamTracer$1.equals();
        int guard2 = (seed2 * 5) % seed2;
        ClientStreamTracer$1.equals(guard2 != 0 ? StringDecoder.decode(18, "V|z`b") : "nff|u", 3213);
        int seed3 = ClientStreamTracer$1.equals();
        int guard3 = (seed3 << 2) % seed3;
        ClientStreamTracer$1.equals(guard3 != 0 ? ClientStreamTracer$1.equals("z`s%b", 103) : "sa}wn", 22);
        // Action 0 is ACTION_DOWN. Only the down event decides draggability, so the choice holds
        // for the rest of the gesture. With child Y 400 and handleHeight 48, a touch at 430 hits
        // the handle, while touches at 460 and 390 do not.
        if (event.getAction() == 0) {
            float top = child.getY();
            float touchY = event.getY();
            boolean isDragHandle = false;
            // A touch-down counts only if it lands within the handle strip at the top of the sheet.
            if (top < touchY) {
                touchY = event.getY();
                top = child.getY();
                if (touchY < top + this.handleHeight) {
                    isDragHandle = true;
                }
            }

            // Touches outside the strip turn dragging off, so a gesture that starts elsewhere does
            // not move the sheet.
            setDraggable(isDragHandle);
            if (isDragHandle && touchReleaseListener != null) {
                this.touchReleaseListener.invoke();
            }
        }

        // The base behavior still gets every event, and it sees the draggable flag that was just
        // set.
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        int seed1 = StringDecoder.seed();
        int guard1 = (seed1 * 5) % seed1;
        StringDecoder.decode(92, guard1 != 0 ? StringDecoder.decode(50, "_G]oXSM+Ta{(") : ",<,:.5");
        int seed2 = StringDecoder.seed();
        int guard2 = (seed2 << 2) % seed2;
        StringDecoder.decode(4, guard2 != 0 ? ClientStreamTracer$1.equals("&%qv~!~~)s~}x}t+6b`imd`ebl8=:g?hf18f67c", 96) : "gmokl");
        // The parent lays out the child first, so child.getTop() below reflects the new position.
        super.onLayoutChild(parent, child, layoutDirection);
        int height = parent.getHeight();
        // Example: height 2000, expanded offset 100, handle 48 and peek 300 give top 1852, middle
        // 952 and bottom 252. The half height uses integer division.
        int top = (int) ((height - getExpandedOffset()) - this.handleHeight);
        int middle = (int) ((height / 2) - this.handleHeight);
        int offsetBottom = (int) (getPeekHeight() - this.handleHeight);
        // Zero is the floor, so the bottom offset is never negative when getPeekHeight() is smaller than the
        // handle.
        if (offsetBottom < 0) {
            offsetBottom = 0;
        }

        if (this.lastTopOffset != top || this.lastMiddleOffset != middle || this.lastBottomOffset != offsetBottom) {
            lastTopOffset = top;
            lastMiddleOffset = middle;
            lastBottomOffset = offsetBottom;
            if (positionListener != null) {
                positionListener.invoke(
                        lastTopOffset,
                        lastMiddleOffset,
                        lastBottomOffset
                );
            }
        }

        // Slide offset: -1.0 to 0 below the collapsed position, 0 to 1.0 above it.
        int topmost = height - getPeekHeight();
        int lowest = getExpandedOffset();
        float offset;
        // topmost is the collapsed top. With height 2000 and peek 300 it is 1700, so a child top
        // of 1850 gives (1700-1850)/300 = -0.5.
        if (child.getTop() > topmost) {
            offset = -1.0f;
            // The ratio is taken only when getPeekHeight() is positive; otherwise the offset stays -1 instead
            // of dividing by zero.
            if (getPeekHeight() > 0) {
                offset = MathUtils.clamp(
                        (float) (topmost - child.getTop()) / ((float) getPeekHeight()),
                        -1.0f,
                        0.0f
                );
            }
        } else {
            offset = 1.0f;
            // With expanded offset 100 and child top 900, the offset is 800/1600 = 0.5. If the
            // expanded position is not above the collapsed one, the offset stays 1.
            if (topmost - lowest > 0) {
                offset = MathUtils.clamp(
                        (float) (topmost - child.getTop()) / ((float) (topmost - lowest)),
                        0.0f,
                        1.0f
                );
            }
        }

        // Returning true tells the CoordinatorLayout that this behavior has handled the child's
        // layout.
        applyBottomPadding(child, offset);
        return true;
    }
}
