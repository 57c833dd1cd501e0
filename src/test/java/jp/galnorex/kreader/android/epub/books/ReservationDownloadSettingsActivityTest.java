package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import jp.galnorex.kreader.android.epub.bookshelf.ChooseThemeSettingsActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The reservation download settings: the close button closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReservationDownloadSettingsActivityTest {
    @After
    public void resetStatics() {
        ChooseThemeSettingsActivity.isForeground = false;
    }

    @Test
    public void theCloseButtonClosesTheScreen() {
        // started as the book list's reservation dialog starts it (BookListAction kind 2)
        ActivityController<ReservationDownloadSettingsActivity> controller = Robolectric.buildActivity(
                ReservationDownloadSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReservationDownloadSettingsActivity.class)).create();
        // the screen's base leaves values of its own in the hidden keys' one slot, which its start reads as a flag;
        // with the theme screen in front the start skips its hidden service and broadcast names
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ChooseThemeSettingsActivity.isForeground = true;
        ReservationDownloadSettingsActivity screen = controller.start().resume().get();
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.close_action).performClick();

        assertTrue(screen.isFinishing());
    }
}
