package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ReaderSettings2;

/** The background colour screen: it checks the stored colour, and a colour tapped is the one kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorControlActivityTest {
    @Test
    public void theStoredColourIsCheckedAndATappedOneIsKept() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        settings.colorTheme = 3;
        // as SettingsActivity.onClickColorSetting starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorControlActivity.class).putExtra("", false);
        ColorControlActivity activity = Robolectric.buildActivity(ColorControlActivity.class, intent).create().get();
        assertEquals(R.id.radio_color_sepia, ((RadioGroup) activity.findViewById(R.id.color_radio_group)).getCheckedRadioButtonId());

        activity.findViewById(R.id.radio_color_black).performClick();

        assertEquals(2, settings.colorTheme);
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("", 0).getInt("color_theme", 0));
    }
}
