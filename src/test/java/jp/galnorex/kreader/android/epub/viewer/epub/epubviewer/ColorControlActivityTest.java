package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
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
        // started by the viewer settings' colour button (its android:onClick, onClickColorSetting)
        SettingsActivity caller = Robolectric.buildActivity(SettingsActivity.class).create().get();
        ArrayList<View> button = new ArrayList<>();
        caller.findViewById(android.R.id.content).findViewsWithText(button, "Colour", View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(ColorControlActivity.class.getName(),
                intent == null ? null : intent.getComponent().getClassName());
        // the settings screen leaves a value of its own in the hidden keys' one preference slot, read as a flag next
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ColorControlActivity activity = Robolectric.buildActivity(ColorControlActivity.class, intent).create().get();
        assertEquals(R.id.radio_color_sepia, ((RadioGroup) activity.findViewById(R.id.color_radio_group)).getCheckedRadioButtonId());

        activity.findViewById(R.id.radio_color_black).performClick();

        assertEquals(2, settings.colorTheme);
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("", 0).getInt("color_theme", 0));
        // sepia and violet keep theirs, 3 and 4
        activity.findViewById(R.id.radio_color_sepia).performClick();
        assertEquals(3, settings.colorTheme);
        activity.findViewById(R.id.radio_color_violet).performClick();
        assertEquals(4, settings.colorTheme);
    }
}
