package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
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
        ImageLoadTarget stale = new ImageLoadTarget(view, new String("cover/1"), false, null);
        new ImageLoadTarget(view, "cover/2", false, null).apply(bitmap);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertNull(view.getTag(2131296444));

        // the view was reused for cover/2, so cover/1 arrives too late
        view.setImageDrawable(null);
        stale.apply(bitmap);
        assertNull(view.getDrawable());
    }

    @Test
    public void anImmediateImageWithoutAClipIsShownAtHalfSize() {
        ImageView view = new ImageView(app);
        new ImageLoadTarget(view, "cover/1", true, null).apply(bitmap);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(10, shown.getHeight());
    }
}
