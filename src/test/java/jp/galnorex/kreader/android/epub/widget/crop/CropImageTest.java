package jp.galnorex.kreader.android.epub.widget.crop;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page image crop screen that the page viewer opens: the frame the user drags is the part that is shared. */
@RunWith(RobolectricTestRunner.class)
public class CropImageTest {
    /** Starts the crop screen on a 100x200 page image, as PageViewActivity.cropBitmap does: the image's file as the
     * data, the extras' hidden keys one, the last the book id. */
    public static CropImage startAsThePageViewerDoes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = new File(app.getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, CropImage.class).setDataAndType(Uri.fromFile(image), "").putExtra("", "book1");
        return Robolectric.buildActivity(CropImage.class, intent).setup().get();
    }

    @Test
    public void draggingTheFrameMovesThePartThatIsShared() throws Exception {
        CropImage crop = startAsThePageViewerDoes();
        // the image fitted to a 400x800 view: four view pixels to an image pixel; the frame starts at 20,40 - 80,160
        View cropView = ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        cropView.layout(0, 0, 400, 800);

        // a slow drag: 40 view pixels in steps of one, a quarter of an image pixel each
        cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 400, 0));
        for (int d = 1; d <= 40; d++) {
            cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200 + d, 400 + d, 0));
        }

        // CropImageRunnable shares these four as the frame
        assertArrayEquals(new int[]{30, 50, 90, 170}, new int[]{crop.cropLeft, crop.cropTop, crop.cropRight, crop.cropBottom});
    }
}
