package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatabaseUpgradeHelper;

/** The cover image picker on Android 13 and later: the gallery tab goes and the tab bar is hidden. */
@RunWith(RobolectricTestRunner.class)
public class CoverSelectImageActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
    }

    @Test
    public void onNewerAndroidTheGalleryTabGoesAndTheTabBarHides() {
        // the app's database file has a hidden name: the shared helper opens a file of the test's own
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });

        CoverSelectImageActivity activity = Robolectric.buildActivity(CoverSelectImageActivity.class).create().get();

        assertEquals(1, activity.tabLayout.getTabCount());
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
    }
}
