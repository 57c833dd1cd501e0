package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The DRM-free list's menu button: a tap opens the menu, a second tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class NonDrmBookListActivityTest {
    @Test
    public void theMenuButtonOpensThenClosesTheMenu() {
        // the screen is not created (its create shows a prompt that inflates through a hidden service name): its
        // layout and the two views its create keeps are set by hand
        NonDrmBookListActivity activity = Robolectric.buildActivity(NonDrmBookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_non_drm_book_list);
        activity.listLayout = activity.findViewById(R.id.non_drm_book_list_list_layout);
        activity.anchorView = activity.findViewById(R.id.anchor_view);

        activity.anchorView.performClick();
        assertEquals(View.VISIBLE, activity.listLayout.getVisibility());
        activity.anchorView.performClick();
        assertEquals(View.GONE, activity.listLayout.getVisibility());
    }
}
