package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;

/** The shelf design list's section jump: its button opens the list of sections to jump to. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfDesignListActivityTest {
    @Test
    public void theSectionJumpButtonOpensTheSectionList() {
        // the screen is not created (its create reads the shelves through hidden SQL); the jump fetches its inflater
        // under a hidden service name (""), so the test hands one in under that name
        BookshelfDesignListActivity activity = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));

        activity.onSectionJumpButtonClicked(null);

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
