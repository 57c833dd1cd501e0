/*
 * Opens a book's cover through PageCacheUtils.showFullscreenDialog. It then checks that the dialog
 * is showing, with a CoverImageView as the first child of its content area.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A book's cover shown whole in a full-screen dialog (as the book list and the book's page ask PageCacheUtils, which is Effect). */
@RunWith(RobolectricTestRunner.class)
public class PageCacheUtilsTest {
    @Test
    public void theFullScreenCoverIsLoadedFromTheBooksCoverAddress() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DownloadableBook book = new DownloadableBook("b1");
        book.setCoverUrl("https://covers.example/b1.jpg");
        PageCacheUtils.showFullscreenDialog(book, activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.view.View cover = ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(cover instanceof CoverImageView);
        // Glide keeps the view's pending request under this tag. The check only needs the
        // request's text to contain the book's cover address, not any particular format.
        Object request = cover.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request).contains("https://covers.example/b1.jpg"));
    }
}
