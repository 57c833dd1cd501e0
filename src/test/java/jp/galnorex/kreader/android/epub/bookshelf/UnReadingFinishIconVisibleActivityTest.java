package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ReaderSettings2;
import unnamed.TaggedHolder;

/** The shelf's icon settings screen: the three switches turned on are on when the screen is opened again; its back
 * icon closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnReadingFinishIconVisibleActivityTest {
    @Test
    public void switchesTurnedOnAreOnWhenTheScreenOpensAgain() {
        // the settings' hidden keys share one slot: the settings are loaded from a fresh store, as getSettingsStore does
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", RuntimeEnvironment.getApplication()), settings);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        UnReadingFinishIconVisibleActivity first = Robolectric.buildActivity(UnReadingFinishIconVisibleActivity.class).create().get();
        first.unreadIconSwitch.setChecked(true);
        first.finishIconSwitch.setChecked(true);
        first.visibleIconSwitch.setChecked(true);

        // the screen's base leaves values of its own in the hidden keys' one slot: it is emptied for the second start
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        UnReadingFinishIconVisibleActivity again = Robolectric.buildActivity(UnReadingFinishIconVisibleActivity.class).create().get();
        assertTrue(again.unreadIconSwitch.isChecked());
        assertTrue(again.finishIconSwitch.isChecked());
        assertTrue(again.visibleIconSwitch.isChecked());
    }

    /** The screen's back icon (BackClickListener kind 9) closes it. */
    @Test
    public void theBackIconClosesTheScreen() {
        UnReadingFinishIconVisibleActivity screen = Robolectric.buildActivity(UnReadingFinishIconVisibleActivity.class).create().get();

        screen.backIcon.performClick();

        assertTrue(screen.isFinishing());
    }
}
