package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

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

    /** The about screen's title, the app's name on the platform action bar that the app's theme keeps, reads on the
     *  bar's colour. */
    @Test
    public void theTitleReadsOnTheActionBar() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).create().postCreate(null).visible().get();
        ViewGroup bar = (ViewGroup) about.getWindow().getDecorView().findViewById(
                about.getResources().getIdentifier("action_bar_container", "id", "android"));
        ArrayList<View> title = new ArrayList<>();
        bar.findViewsWithText(title, about.getTitle(), View.FIND_VIEWS_WITH_TEXT);
        Bitmap behind = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.getBackground().draw(new Canvas(behind));

        int text = ((TextView) title.get(0)).getCurrentTextColor();
        assertTrue(ColorUtils.calculateContrast(text, behind.getPixel(1, 1)) >= 4.5);
    }
}
