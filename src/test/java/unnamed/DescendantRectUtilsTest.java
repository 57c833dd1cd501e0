package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where a view deep inside a coordinator layout stands in the layout's own coordinates. */
@RunWith(RobolectricTestRunner.class)
public class DescendantRectUtilsTest {
    @Test
    public void eachAncestorsPositionScrollAndTransformCount() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        FrameLayout frame = new FrameLayout(parent.getContext());
        View child = new View(parent.getContext());
        parent.addView(frame);
        frame.addView(child);
        frame.layout(10, 20, 110, 120);
        frame.scrollTo(0, 5);
        child.layout(3, 4, 33, 44);
        child.setScaleX(2f);
        child.setPivotX(0f);
        Rect out = new Rect();
        DescendantRectUtils.getDescendantRect(parent, child, out);
        assertEquals(new Rect(13, 19, 73, 59), out);
    }
}
