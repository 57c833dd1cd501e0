package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The theme chosen on the theme screen stays the app's night mode when a screen starts again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseThemeSettingsActivityTest {
    private final List<ChooseThemeSettingsActivity> screens = new ArrayList<>();

    @After
    public void resetStatics() {
        // appcompat keeps each screen's delegate in a static list until the screen is destroyed; the screens here are
        // left started (their stop reads a hidden service name), so only their delegates end, lest a later test's
        // theme change reach them and recreate its own screen
        for (ChooseThemeSettingsActivity screen : screens) {
            screen.getDelegate().onDestroy();
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ChooseThemeSettingsActivity.isForeground = false;
    }

    private ChooseThemeSettingsActivity started() {
        return startedController().get();
    }

    private ActivityController<ChooseThemeSettingsActivity> startedController() {
        ActivityController<ChooseThemeSettingsActivity> controller =
                Robolectric.buildActivity(ChooseThemeSettingsActivity.class).create();
        screens.add(controller.get());
        // the screen's base leaves values of its own in the hidden keys' one slot, which its start reads as a flag
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        return controller.start();
    }

    /** One theme is ticked at a time: choosing sepia unticks the default theme that the screen ticked on start. On a
     *  phone in landscape the footer and the close mark fill the window: the sepia theme is dragged into view. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void onALandscapePhoneTheSepiaThemeDraggedIntoViewIsChosenAtATap() {
        ActivityController<ChooseThemeSettingsActivity> controller = startedController().visible();
        ChooseThemeSettingsActivity screen = controller.get();
        assertTrue(screen.defaultThemeRadio.isChecked());

        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(screen.sepiaThemeRadio);

        assertTrue(screen.sepiaThemeRadio.isChecked());
        assertFalse(screen.defaultThemeRadio.isChecked());
        // the second theme, light, is applied at once (b9beeaca ChooseThemeSettingsActivity 58)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /** Left for another screen, the theme screen no longer counts as in front, which the shelf list reads before it
     *  opens a shelf or a book (BookshelfListActivity.openBookshelfById, b9beeaca BookshelfListActivity.7 181). */
    @Test
    public void theStoppedScreenNoLongerCountsAsInFront() {
        ActivityController<ChooseThemeSettingsActivity> controller = startedController();
        assertTrue(ChooseThemeSettingsActivity.isForeground); // its create's

        try {
            controller.stop();
        } catch (RuntimeException e) {
            // past the flag, the base's stop reads a hidden service name
        }

        assertFalse(ChooseThemeSettingsActivity.isForeground);
    }

    /** The screen opens with the stored theme ticked (onStart's checkThemeRadio; here the second in ThemeType's order),
     *  and the night theme chosen there is applied and kept when a screen starts again. */
    @Test
    public void theChosenNightThemeIsAppliedAtOnceAndKeptWhenAScreenStartsAgain() {
        unnamed.PrefKeys.setThemeType(RuntimeEnvironment.getApplication(), unnamed.ThemeType.LIGHT);
        ChooseThemeSettingsActivity screen = started();
        assertTrue(screen.sepiaThemeRadio.isChecked());
        assertFalse(screen.defaultThemeRadio.isChecked());
        screen.nightThemeRadio.performClick();
        // applied at once (the night radio's listener, b9beeaca ChooseThemeSettingsActivity 59)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // the next screen's start (BaseReaderActivity.onStart) applies the stored night mode (AppHelper.applyNightMode)
        started();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /** The screen's close mark closes it (b9beeaca ChooseThemeSettingsActivity 62-63 give it its listener). */
    @Test
    public void theCloseMarkClosesTheScreen() {
        ChooseThemeSettingsActivity screen = started();

        screen.findViewById(2131297424).performClick();

        assertTrue(screen.isFinishing());
    }
}
