package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Children placed like windows: by their gravity and offsets, at most the layout's size. */
@RunWith(RobolectricTestRunner.class)
public class GravityLayoutTest {
    @Test
    public void childrenArePlacedByTheirGravityAndOffsets() {
        GravityLayout layout = new GravityLayout(RuntimeEnvironment.getApplication());
        ImageView child = new ImageView(layout.getContext());
        GradientDrawable image = new GradientDrawable();
        image.setSize(30, 500);
        child.setImageDrawable(image);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.x = 5;
        params.y = 10;
        layout.addView(child, params);
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 200, 100);
        // 500 high is cut to the layout's 100
        assertEquals(165, child.getLeft());
        assertEquals(-10, child.getTop());
        assertEquals(195, child.getRight());
        assertEquals(90, child.getBottom());
    }
}
