package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BackgroundExecutor;
import unnamed.BookActionTask;
import unnamed.BookItem2;
import unnamed.BookType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cover position screen's back arrow closes it and opens the cover image picker, an activity the app registers. */
@RunWith(RobolectricTestRunner.class)
public class CoverAdjustPositionActivityTest {
    /** The back arrow closes the cover position screen and goes back to the cover picker. */
    @Test
    public void theBackArrowClosesTheScreenAndReopensTheCoverPicker() {
        // as on a device, only activities that the manifest registers can be started
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        // as the cover list opens it for a picked image (ActionClickListener9 kind 0): the extras' hidden keys are one,
        // the last the book id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverAdjustPositionActivity.class)
                .putExtra("", 7L);
        CoverAdjustPositionActivity activity = Robolectric.buildActivity(CoverAdjustPositionActivity.class, intent).create().get();

        activity.findViewById(R.id.iv_left_back).performClick();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoverSelectImageActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    /** The back key goes back to the cover picker too (ActivityAction2 kind 7). */
    @Test
    public void theBackKeyReopensTheCoverPicker() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverAdjustPositionActivity.class)
                .putExtra("", 7L);
        // started: the create's back step counts from then on
        CoverAdjustPositionActivity activity =
                Robolectric.buildActivity(CoverAdjustPositionActivity.class, intent).create().start().get();

        activity.getOnBackPressedDispatcher().onBackPressed();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoverSelectImageActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    /** A picked photo shown as the screen first fits it to the frame can be saved as it is. */
    @Test
    public void theConfirmButtonSavesAPhotoLeftAsTheScreenFittedIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverAdjustPositionActivity.class)
                .putExtra("", 7L);
        CoverAdjustPositionActivity activity = Robolectric.buildActivity(CoverAdjustPositionActivity.class, intent).create().get();
        // a photo 102 pixels wide, fitted to the frame's full width on a 1080x1584 editor
        File picture = new File(activity.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(102, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the photo list's item and kind (ActionClickListener9 kind 2), set by hand: its extras go under hidden keys
        activity.coverInfo = new BookItem2();
        activity.coverInfo.path = picture.getPath();
        activity.imageInfo = BookType.THUMBNAIL;
        activity.imageEditorView.layout(0, 0, 1080, 1584);
        // the load that onResume starts, and its result handed to the editor (DelayedTask kind 13)
        BookActionTask load = new BookActionTask(activity, activity, activity.coverInfo, activity.imageInfo);
        load.onPreExecute();
        load.onPostExecute(load.doInBackground(new Void[0]));
        shadowOf(Looper.getMainLooper()).idle();
        ThreadPoolExecutor pool = (ThreadPoolExecutor) BackgroundExecutor.pool;
        long ended = pool.getCompletedTaskCount();

        activity.confirmButton.performClick();

        // the save (DelayedTask kind 12) starts behind the progress dialog
        assertTrue(activity.progressDialog.isShowing());
        // it runs on the shared pool and touches the editor: it is let end here (up to ten seconds), not during the
        // next test
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(10000, () -> pool.getCompletedTaskCount() != ended);
    }
}
