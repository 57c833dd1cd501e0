/*
 * Coordinator-layout behavior that measures and places a child below a header view got from
 * z(parent.k(child)). During measure, a match_parent or wrap_content child gets a height spec
 * grown by the header's total scroll range. During layout, the child is placed from the header's
 * bottom edge, shifted up by getOverlapOffset, and its gap to the header is kept in childOffset.
 * The two Rect fields are scratch state reused on each layout pass, and maxOffset caps the upward
 * shift, with zero turning it off.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

public abstract class HeaderOffsetBehavior extends CoordinatorLayout.Behavior {
   public final Rect childBounds = new Rect();
   public final Rect resolvedBounds = new Rect();
   public int childOffset = 0;
   public int maxOffset;

   public HeaderOffsetBehavior() {
   }

   public HeaderOffsetBehavior(int value) {
      super(0);
   }

   @Override
   public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
      int layoutHeight = child.getLayoutParams().height;
      // Only match_parent (-1) and wrap_content (-2) heights are handled here; any fixed height
      // returns false so the parent measures the child the default way.
      if (layoutHeight != -1 && layoutHeight != -2) {
         return false;
      } else {
         AppBarLayout header = AppBarLayout.ScrollingViewBehavior.z(parent.k(child));
         if (header == null) {
            return false;
         } else {
            int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            // A zero spec size falls back to the parent's current height; insets are added only to
            // a nonzero spec size.
            if (availableHeight > 0) {
               if (header.getFitsSystemWindows()) {
                  WindowInsetsCompat insets = parent.getLastWindowInsets();
                  if (insets != null) {
                     availableHeight += insets.d() + insets.a();
                  }
               }
            } else {
               availableHeight = parent.getHeight();
            }

            // Example: spec size 800, scroll range 150 and header height 200 give 950, then 750
            // once the header height is subtracted in the non-SearchBar branch.
            availableHeight += header.getTotalScrollRange();
            int headerHeight = header.getMeasuredHeight();
            // A SearchBar behavior keeps the full height and shifts the child up by the header
            // height instead; any other subclass clears the translation and gives up that height.
            if (this instanceof SearchBar.ScrollingViewBehavior) {
               child.setTranslationY((float)(-headerHeight));
            } else {
               child.setTranslationY(0.0F);
               availableHeight -= headerHeight;
            }

            int mode;
            // match_parent measures EXACTLY (1073741824) at the computed height; wrap_content
            // measures AT_MOST that height.
            if (layoutHeight == -1) {
               mode = 1073741824;
            } else {
               mode = Integer.MIN_VALUE;
            }

            parent.r(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight, mode));
            return true;
         }
      }
   }

   @Override
   public final void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      View header = AppBarLayout.ScrollingViewBehavior.z(parent.k(child));
      if (header != null) {
         LayoutParams params = (LayoutParams)child.getLayoutParams();
         int paddingLeft = parent.getPaddingLeft();
         int leftMargin = params.leftMargin;
         // Top and bottom are both offset by the header's bottom, so the available box is a
         // parent-height window starting just below the header.
         int top = header.getBottom() + params.topMargin;
         int right = parent.getWidth() - parent.getPaddingRight() - params.rightMargin;
         int parentHeight = parent.getHeight();
         int bottom = header.getBottom() + parentHeight - parent.getPaddingBottom() - params.bottomMargin;
         Rect available = this.childBounds;
         available.set(paddingLeft + leftMargin, top, right, bottom);
         WindowInsetsCompat insets = parent.getLastWindowInsets();
         // Horizontal insets shrink the box only when the parent fits system windows and the child
         // does not.
         if (insets != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
            available.left += insets.b();
            available.right -= insets.c();
         }

         int gravity = params.c;
         if (gravity == 0) {
            // Fall back to top|start gravity.
            gravity = 8388659;
         }

         int measuredWidth = child.getMeasuredWidth();
         int measuredHeight = child.getMeasuredHeight();
         Rect resolved = this.resolvedBounds;
         Gravity.apply(gravity, measuredWidth, measuredHeight, available, resolved, layoutDirection);
         // The child is drawn shifted up by the overlap, but childOffset is taken from the
         // unshifted resolved top.
         int overlap = this.getOverlapOffset(header);
         child.layout(resolved.left, resolved.top - overlap, resolved.right, resolved.bottom - overlap);
         // Example: header bottom 100, topMargin 8 and top gravity give resolved.top 108 and
         // childOffset 8.
         this.childOffset = resolved.top - header.getBottom();
      } else {
         // With no header the parent lays the child out through q, and the offset resets to 0.
         parent.q(child, layoutDirection);
         this.childOffset = 0;
      }
   }

   /**
    * Turns the app bar's scroll position into a shift from 0 to maxOffset; a header that is not an
    * AppBarLayout gives 0.
    */
   public final int getOverlapOffset(View header) {
      if (this.maxOffset == 0) {
         return 0;
      } else {
         float ratio;
         if (header instanceof AppBarLayout) {
            AppBarLayout appBar = (AppBarLayout)header;
            int totalScrollRange = appBar.getTotalScrollRange();
            int preScrollRange = appBar.getDownNestedPreScrollRange();
            Behavior behavior = ((LayoutParams)appBar.getLayoutParams()).a;
            int offset;
            if (behavior instanceof AppBarLayout.BaseBehavior) {
               offset = ((AppBarLayout.BaseBehavior)behavior).y();
            } else {
               offset = 0;
            }

            // While the scroll stays inside the nonzero down-pre-scroll range the ratio stays 0.
            if (preScrollRange != 0 && totalScrollRange + offset <= preScrollRange) {
               ratio = 0.0F;
            } else {
               int scrollRange = totalScrollRange - preScrollRange;
               if (scrollRange == 0) {
                  ratio = 0.0F;
               } else {
                  // Example: total range 200, pre-scroll range 0 and offset -50 give ratio 0.75;
                  // with maxOffset 40 the result is 30.
                  ratio = (float)offset / (float)scrollRange + 1.0F;
               }
            }
         } else {
            ratio = 0.0F;
         }

         int max = this.maxOffset;
         // The product is truncated toward zero, then bounded to 0 and max by clamp.
         return KeyStoreUtilsLibraryParts.clamp((int)(ratio * (float)max), 0, max);
      }
   }
}
