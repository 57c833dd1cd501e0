package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** The app's drawer layout: androidx's DrawerLayout with the look-ups of its drawers that the menus use. */
public class DrawerController extends DrawerLayout {

    public DrawerController(Context context) {
        super(context);
    }

    public DrawerController(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DrawerController(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    // A child is a drawer when it is laid out against the left or the right edge.
    public static boolean isDrawerView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (!(params instanceof DrawerLayout.LayoutParams)) {
            return false;
        }
        int gravity = Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) params).gravity,
                ViewCompat.getLayoutDirection(child));
        return (gravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    // The drawer on the edge that the gravity names, or null.
    public final View findDrawer(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this)) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isDrawerView(child)) {
                continue;
            }
            int childGravity = Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity,
                    ViewCompat.getLayoutDirection(child)) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (childGravity == edge) {
                return child;
            }
        }
        return null;
    }
}
