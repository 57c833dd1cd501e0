/*
 * Supplies edge-specific geometry so the same side sheet drag and settle logic works for edge 0,
 * which uses the layout's left and leftMargin, and for any other edge, which uses the right and
 * rightMargin. Every method switches on edge and computes offsets from the SideSheetBehavior
 * fields k, l, m, n and o. The hidden, expanded, settled and collapsed offsets feed the threshold
 * and fraction methods, so their formulas must stay consistent with each other.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends DialogUtils {
    public final byte edge;
    public final SideSheetBehavior behavior;
    
    public SideSheetDragCallback(SideSheetBehavior behavior, byte edge) {
    	super();
    	
        this.edge = edge;
        this.behavior = behavior;
    }
    
    @Override
    public final int getOuterEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.edge) {
        case 0: {
            return coordinatorLayout.getLeft();
        }
        default: {
            return coordinatorLayout.getRight();
        }
        }
    }
    
    @Override
    public final int getDragDirection() {
        switch (this.edge) {
        case 0: {
            return 1;
        }
        default: {
            return 0;
        }
        }
    }
    
    @Override
    public final boolean isFlingDirection(final float n) {
        switch (this.edge) {
        case 0: {
            return n > 0.0f;
        }
        default: {
            return n < 0.0f;
        }
        }
    }
    
    @Override
    public final boolean isPastHiddenThreshold(final View view) {
        boolean x = false;
        switch (this.edge) {
        case 0: {
            // Edge 0 counts as hidden once the right edge drops below (expanded - hidden) / 2. For
            // example, expanded 0 and hidden -300 give a threshold of 150, so a right edge of 100
            // returns true.
            if (view.getRight() >= (this.getExpandedOffset() - this.getHiddenOffset()) / 2) {
                return x;
            }
            return true;
        }
        default: {
            // For the other edge, the threshold is (expanded + m) / 2. For example, expanded 500
            // and m 800 give 650, so a left edge of 700 returns true.
            if (view.getLeft() <= (this.getExpandedOffset() + behavior.m) / 2) {
                return x;
            }
            return true;
        }
        }
    }
    
    @Override
    public final boolean isHorizontalFling(final float n, final float n2) {
        switch (edge) {
        case 0: {
        	boolean b;
            // Both edges use the same test: horizontal velocity must exceed the vertical and also
            // be above 500.
            if (Math.abs(n) > Math.abs(n2)) {
                b = (Math.abs(n) > 500.0f);
            }
            else {
                b = false;
            }
            return b;
        }
        default: {
        	boolean b;
            if (Math.abs(n) > Math.abs(n2)) {
                b = (Math.abs(n) > 500.0f);
            }
            else {
                b = false;
            }
            return b;
        }
        }
    }
    
    @Override
    public final boolean shouldSettle(final View view, final float n) {
        boolean x = false;
        switch (edge) {
        case 0:
        	// Projects the edge by n scaled by behavior.k. For example, left 10, n -20 and k 0.5
        	// give |10 - 10| = 0, which is not above 0.5, so the result is false.
        	float abs = Math.abs(view.getLeft() + n * behavior.k);
        	if (abs > 0.5f)
        		x = true;
        	return x;
        default:
        	abs = Math.abs(view.getRight() + n * behavior.k);
        	if (abs > 0.5f)
        		x = true;
        	return x;
        }
    }

    
    @Override
    public final void setEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        switch (edge) {
        case 0: {
            marginLayoutParams.leftMargin = margin;
        } break;
        default: 
            marginLayoutParams.rightMargin = margin;
            break;
        }
    }
    
    @Override
    public final void setMarginForOffset(final ViewGroup.MarginLayoutParams marginLayoutParams, final int n, final int leftMargin) {
        switch (edge) {
        case 0: {
            // Offsets above behavior.m leave the margins alone. Edge 0 copies the given margin,
            // while the other edge derives it as m - n; for example, m 800 and n 600 give 200.
            if (n > behavior.m) {
                return;
            }
            marginLayoutParams.leftMargin = leftMargin;
        } break;
        default: 
            if (n > behavior.m) {
                return;
            }
            marginLayoutParams.rightMargin = behavior.m - n;
            break;
        }
    }
    
    @Override
    public final int getInnerMargin(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (edge) {
        case 0: {
            return marginLayoutParams.leftMargin;
        }
        default: {
            return marginLayoutParams.rightMargin;
        }
        }
    }
    
    @Override
    public final float getFractionOffset(final int n) {
        switch (edge) {
        case 0: {
        	final float hiddenOffset = this.getHiddenOffset();
            // The fraction runs from 0 at hidden to 1 at expanded. For edge 0, hidden -300,
            // expanded 0 and n -150 give 150/300 = 0.5. For the other edge, m 800, expanded 500
            // and n 650 give (800 - 650)/300 = 0.5.
            return (n - hiddenOffset) / (this.getExpandedOffset() - hiddenOffset);
        }
        default: {
        	final float n2 = behavior.m;
            return (n2 - n) / (n2 - this.getExpandedOffset());
        }
        }
    }
    
    @Override
    public final int getOuterMargin(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (edge) {
        case 0: {
            return marginLayoutParams.leftMargin;
        }
        default: {
            return marginLayoutParams.rightMargin;
        }
        }
    }
    
    @Override
    public final int getExpandedOffset() {
        switch (edge) {
        case 0: {
        	// Clamped so the expanded offset is never negative.
        	return Math.max(0, behavior.n + behavior.o);
        }
        default: {
        	return Math.max(0, behavior.m - behavior.l - behavior.o);
        }
        }
    }
    
    @Override
    public final int getHiddenOffset() {
        switch (edge) {
        case 0: {
        	return -this.behavior.l - this.behavior.o;
        }
        default: {
        	return this.behavior.m;
        }
        }
    }
    
    @Override
    public final int getSettledOffset() {
        switch (edge) {
        case 0: {
        	return this.behavior.o;
        }
        default: {
        	return this.behavior.m;
        }
        }
    }
    
    @Override
    public final int getCollapsedOffset() {
        switch (edge) {
        case 0: {
            return -this.behavior.l;
        }
        default: {
            // On the non-zero edge, the collapsed offset equals the expanded offset.
            return this.getExpandedOffset();
        }
        }
    }
    
    @Override
    public final int getViewInnerEdge(final View view) {
        switch (edge) {
        case 0: {
            // The inner edge is moved outward by behavior.o: right + o for edge 0, left - o
            // otherwise.
            return view.getRight() + this.behavior.o;
        }
        default: {
            return view.getLeft() - this.behavior.o;
        }
        }
    }
}
