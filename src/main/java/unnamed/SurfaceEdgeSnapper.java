/*
 * Brings a ViewerSurfaceView back inside its page bounds along the layout's scroll axis. A
 * positive centered offset scrolls to 0. An offset below the overflow limit scrolls to that limit,
 * and otherwise nothing happens.
 */
package unnamed;

import android.view.SurfaceView;
import jp.welvimex.android.mars.core.ViewerLayout;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

public final class SurfaceEdgeSnapper {

  public final SurfaceView surface;
  public float snapRatio;
  public int offset;

  public SurfaceEdgeSnapper(SurfaceView surfaceView) {
    this.surface = surfaceView;
    snapRatio = 0.5f;
  }

  public final void snapToEdge() {
    ViewerSurfaceView sv = (ViewerSurfaceView) surface;
    ViewerLayout layout = sv.pageLayout;
    int x = layout.getCenteredLeft();
    int y = layout.getCenteredTop();
    if (layout.vertical) {
      if (y > 0) {
        sv.smoothScrollTo(x, 0);
        return;
      }
      int bottom = layout.getVerticalOverflow();
      // With a bottom limit of -300, a top of -500 scrolls to -300, while -200 stays put.
      if (y < bottom) {
        sv.smoothScrollTo(x, bottom);
      }
    } else {
      if (x > 0) {
        sv.smoothScrollTo(0, y);
        return;
      }
      int right = layout.getHorizontalOverflow();
      if (x < right) {
        sv.smoothScrollTo(right, y);
      }
    }
  }

}
