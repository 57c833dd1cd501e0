package jp.galnorex.kreader.android.epub.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The start: the application and its launcher screen, as the manifest names them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// the start loads the protection library; one sandbox with MarginControlActivityTest, which loads it too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    @Test
    public void onceTheAppIsReadyTheLauncherOpensTheShelfDesignChoiceAndCloses() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).ready = true;
        // an activity that finishes in onCreate is not started (Android skips onStart)
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectBookshelfDesignActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
