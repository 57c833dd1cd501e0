package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A loaded image goes to its view only while the view still waits for that image's key. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadTargetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);

    @Test
    public void theImageIsShownOnlyIfTheViewStillWaitsForIt() {
        ImageView view = new ImageView(app);
        // as CoverLoader makes them: shown at once, cut to the cover view's size
        Rect clip = new Rect(0, 0, 30, 10);
        ImageLoadTarget stale = new ImageLoadTarget(view, "cover/1", true, clip);
        // the view is reused for cover/2, so cover/1 arrives too late
        ImageLoadTarget current = new ImageLoadTarget(view, "cover/2", true, clip);
        stale.apply(bitmap);
        assertNull(view.getDrawable());
        current.apply(bitmap);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(10, shown.getHeight());
        assertNull(view.getTag(2131296444));
    }
}
