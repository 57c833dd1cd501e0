/*
 * Computes a descendant view's bounds in the coordinate space of a coordinator layout.
 * getDescendantRect starts from the view's own width and height and builds the combined matrix
 * with accumulateTransform. It then maps the rectangle through that matrix and rounds the edges
 * back to ints. The Matrix and RectF are cached per thread, so repeated calls on one thread
 * allocate nothing after the first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantRectUtils {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

    public static void accumulateTransform(CoordinatorLayout parent, View v, Matrix m) {
        View parentView;
        ViewParent vParent = v.getParent();

        // walk up to the layout, applying each ancestor's transform and scroll
        if (vParent instanceof View && vParent != parent) {
            parentView = (View) vParent;
            accumulateTransform(parent, parentView, m);
            // Outer ancestors are applied first, then this parent's negative scroll, then the
            // view's offset and its own transform. A point is therefore mapped from the view
            // outward to the layout. Example: x = 0 in a view at left 10, inside a parent scrolled
            // by 4 that sits at left 20, maps to 20 - 4 + 10 = 26. The layout's own scroll is not
            // applied.
            m.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        m.preTranslate(v.getLeft(), v.getTop());
        boolean identity = v.getMatrix().isIdentity();
        if (identity == false) {
            Matrix viewMatrix = v.getMatrix();
            m.preConcat(viewMatrix);
        }
    }

    public static void getDescendantRect(CoordinatorLayout parent, View descendant, Rect out) {
        int width = descendant.getWidth();
        int height = descendant.getHeight();
        out.set(0, 0, width, height);
        ThreadLocal<Matrix> matrices = matrixCache;
        Matrix m = matrices.get();
        if (m == null) {
            m = new Matrix();
            matrices.set(m);
        } else {
            // A reused matrix must be reset first; otherwise the previous call's transform would
            // be compounded.
            m.reset();
        }
        accumulateTransform(parent, descendant, m);
        ThreadLocal<RectF> rects = rectFCache;
        RectF rectF = rects.get();
        if (rectF == null) {
            rectF = new RectF();
            rects.set(rectF);
        }
        rectF.set(out);
        m.mapRect(rectF);
        // Adding 0.5 before truncating rounds non-negative edges to the nearest int, so 12.6
        // becomes 13. Negative edges still truncate toward zero, so -1.2 becomes 0.
        int left = (int) (rectF.left + 0.5F);
        int top = (int) (rectF.top + 0.5F);
        int right = (int) (rectF.right + 0.5F);
        int bottom = (int) (rectF.bottom + 0.5F);
        out.set(left, top, right, bottom);
    }
}
