package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The about screen, opened from the settings' about button: it shows the app's version, and its back button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutActivityTest {
    @Test
    public void theSettingsAboutButtonOpensTheVersionThatBackCloses() throws Exception {
        // the settings screen is not created (its create opens a database with a hidden name): its layout is set by hand
        ApplicationPreferenceActivity settings = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        settings.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        settings.setContentView(R.layout.preference_activity2);
        ArrayList<View> row = new ArrayList<>();
        settings.findViewById(android.R.id.content).findViewsWithText(row, "About", View.FIND_VIEWS_WITH_TEXT);
        row.get(0).performClick(); // its android:onClick, onAboutButtonClicked
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).create().get();
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals(about.getString(R.string.about_version, version),
                ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        about.findViewById(R.id.button_back).performClick();

        assertTrue(about.isFinishing());
    }
}
