package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cover position screen with a picture: the kind and the item its openers hand it (built by hand, as the
 * extras go under hidden keys).
 */
@RunWith(RobolectricTestRunner.class)
public class CoverAdjustPictureTest {
    private static CoverAdjustPositionActivity screenWithPicture(BookType kind) throws Exception {
        CoverAdjustPositionActivity activity = Robolectric.buildActivity(CoverAdjustPositionActivity.class).get();
        File picture = new File(activity.getFilesDir(), "photo.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        // a photo list item as TaskRunnable kind 26 fills it (its path only)
        activity.coverInfo = new BookItem2();
        activity.coverInfo.path = picture.getPath();
        activity.imageInfo = kind;
        return activity;
    }

    @Test
    public void aPhotoThumbnailLoadsIntoTheScreen() throws Exception {
        // ActionClickListener9 kind 2 opens the screen with THUMBNAIL; onResume starts this task
        CoverAdjustPositionActivity activity = screenWithPicture(BookType.THUMBNAIL);

        Object error = new BookActionTask(activity, activity, activity.coverInfo, activity.imageInfo)
                .doInBackground(new Void[0]);

        assertNull(error);
    }

    @Test
    public void aDesignLoadsItsCoverByItsId() throws Exception {
        CoverAdjustPositionActivity activity = Robolectric.buildActivity(CoverAdjustPositionActivity.class).get();
        // a design list item as BookLoader.buildItems makes it; ActionClickListener9 kind 0 opens the screen with LIST
        BookItem2 design = new BookItem2();
        design.kind = ItemKind.IMAGE;
        design.id = "7";
        File saved = new File(activity.getFilesDir().getAbsolutePath() + Analytics.coverFileName("7"));
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", saved);
        activity.coverInfo = design;
        activity.imageInfo = BookType.LIST;

        Object error = new BookActionTask(activity, activity, design, BookType.LIST).doInBackground(new Void[0]);

        assertNull(error);
    }

    @Test
    public void leavingDeletesThePickedCopy() throws Exception {
        // ComponentHost's picked picture: a copy the screen deletes when it was told to return to the picker
        CoverAdjustPositionActivity activity = screenWithPicture(BookType.FILE);
        activity.returnToSelect = true;

        activity.finish();

        assertFalse(new File(activity.coverInfo.path).exists());
    }

    @Test
    public void theSavedCoverDeletesThePickedCopy() throws Exception {
        CoverAdjustPositionActivity activity = screenWithPicture(BookType.FILE);
        activity.returnToSelect = true;
        activity.progressDialog = new ProgressDialog2(activity);
        CoverAdjustClickListener confirm = new CoverAdjustClickListener(activity, (byte) 0);

        // the save's end (kind 12 posts kind 11 with itself)
        new DelayedTask(new DelayedTask(confirm, (byte) 12), (byte) 11).run();

        assertFalse(new File(activity.coverInfo.path).exists());
    }
}
