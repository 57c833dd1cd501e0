/*
 * Captures an anchor point together with the layout's zoom scale at construction time, and derives
 * the page offset relative to that anchor. The page is measured at scale 1, multiplied by the zoom
 * and truncated to whole pixels; on each axis where it is smaller than the view it is centered,
 * and that padding is folded into the offset.
 */
package unnamed;

import android.graphics.PointF;

import jp.welvimex.android.mars.core.ViewerLayout;

public final class PageAnchor {
  public final float offsetX;
  
  public final float offsetY;
  
  public final float anchorX;
  
  public final float anchorY;
  
  public final float scale;
  
  public PageAnchor(float paramFloat1, float paramFloat2, ViewerLayout paramViewerLayout) {
    this.anchorX = paramFloat1;
    this.anchorY = paramFloat2;
    this.scale = paramViewerLayout.getZoomScale();
    float f1 = paramViewerLayout.getZoomScale();
    PageAlignment2 pageAlignment = paramViewerLayout.getPageAlignment();
    PageSize pageSize = paramViewerLayout.computePageSize(1.0F);
    // Width and height are measured at unit scale and then zoomed, with the fraction dropped by
    // the int cast.
    int i = (int)(paramViewerLayout.computeScaledWidth(pageAlignment, pageSize) * f1);
    int j = (int)(paramViewerLayout.computeScaledHeight(pageAlignment, pageSize) * f1);
    // Content smaller than the view is centered in it
    float f2;
    if (i >= paramViewerLayout.viewWidth) {
      f2 = 0.0F;
    } else {
      // E.g. view width 1080 and content 800 give a left padding of 140.
      f2 = (paramViewerLayout.viewWidth - i) / 2.0F;
    } 
    if (j >= paramViewerLayout.viewHeight) {
      // f1 is reused here for vertical padding, since its zoom value was already applied above.
      f1 = 0.0F;
    } else {
      f1 = (paramViewerLayout.viewHeight - j) / 2.0F;
    } 
    PointF pointF = new PointF(f2, f1);
    // Offset is page position minus the anchor's distance from the padding; pageLeft 50, anchorX
    // 300 and padding 140 give 50 − 160 = −110.
    pointF.set(paramViewerLayout.getPageLeft() - (this.anchorX - pointF.x), paramViewerLayout.getPageTop() - (this.anchorY - pointF.y));
    this.offsetX = pointF.x;
    this.offsetY = pointF.y;
  }
}
