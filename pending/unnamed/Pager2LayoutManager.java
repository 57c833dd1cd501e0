/*
 * A LinearLayoutManager bound to a ViewPager2. It sizes the extra layout space from the pager's
 * offscreen page limit. The two recycler-and-state overrides pass straight to the superclass after
 * touching the pager's D field. It also refuses to scroll when a child asks for a rectangle to be
 * shown.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class Pager2LayoutManager extends LinearLayoutManager {
   public final ViewPager2 pager;

   public Pager2LayoutManager(ViewPager2 pager) {
      super(1);
      this.pager = pager;
   }

   @Override
   public final void I0(RecyclerView.State state, int[] extraLayoutSpace) {
      ViewPager2 viewPager = this.pager;
      int offscreenPageLimit = viewPager.getOffscreenPageLimit();
      // A limit of -1 keeps the superclass's default extra space.
      if (offscreenPageLimit == -1) {
         super.I0(state, extraLayoutSpace);
      } else {
         int pageSize = viewPager.getPageSize();
         // Both sides get page size times limit; for example 1080 px pages with limit 2 give 2160
         // px before and after.
         extraLayoutSpace[0] = pageSize * offscreenPageLimit;
         extraLayoutSpace[1] = pageSize * offscreenPageLimit;
      }
   }

   @Override
   public final boolean n0(ViewRecycler recycler, RecyclerView.State state, int action, Bundle arguments) {
      ViewPager2 viewPager = this.pager;
      // Dereferences D, so a null D throws before the superclass call.
      viewPager.D.getClass();
      return super.n0(recycler, state, action, arguments);
   }

   @Override
   public final void Z(ViewRecycler recycler, RecyclerView.State state, NodeInfoCompat info) {
      super.Z(recycler, state, info);
      ViewPager2 viewPager = this.pager;
      viewPager.D.getClass();
   }

   @Override
   public final boolean s0(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
      // Returns false without calling super, so a child's request never scrolls the pager from
      // here.
      return false;
   }
}
