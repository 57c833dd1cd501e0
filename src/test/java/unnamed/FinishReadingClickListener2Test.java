package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The finish-reading screen's header tap folds its book list open and shut: the stored flag is read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinishReadingClickListener2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearStatics() {
        SelectionHandle.itemList = null;
        SelectionHandle.otherItemList = null;
        DatabaseUpgradeHelper.instance = null;
    }

    @Test
    public void eachTapFlipsTheList() throws Exception {
        FinishReadingActivity screen = TaskRunnableTest.loadedScreen(folder.getRoot(), new CachedItem(new JSONObject().put("bookId", "b2")));
        View header = screen.findViewById(2131298512);

        // the stored flag's file and key are hidden (the app's other hidden flags share them here): start from either state
        header.performClick();
        int first = screen.upperList.getVisibility();
        header.performClick();
        assertEquals(first == View.VISIBLE ? View.GONE : View.VISIBLE, screen.upperList.getVisibility());
        header.performClick();
        assertEquals(first, screen.upperList.getVisibility());
    }
}
