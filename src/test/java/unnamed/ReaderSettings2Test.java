package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarginControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading settings: the viewer's settings loaded from a fresh store, changed as its menus do, and saved. */
@RunWith(RobolectricTestRunner.class)
public class ReaderSettings2Test {
    @Test
    public void aFreshStoreGivesTheDefaultsAndChangedSettingsAreSaved() {
        // the store that ApplicationStatus.getSettingsStore and persistSettings open
        TaggedHolder store = new TaggedHolder("", RuntimeEnvironment.getApplication());
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(store, settings);

        assertTrue(settings.keepScreenOn);
        assertEquals(-1, settings.brightness);
        assertEquals(150, settings.fontSizeLevel);
        assertEquals(100, settings.textHeight);
        assertEquals(100, settings.margin);
        // the margins: the margin screen's defaults (top, bottom, side), as its reset and the viewer's default layout
        assertEquals(MarginControlActivity.defaultTopMargin, settings.fontWeight);
        assertEquals(MarginControlActivity.defaultBottomMargin, settings.wordSpacing);
        assertEquals(MarginControlActivity.defaultSideMargin, settings.lineHeightValue);
        assertEquals(2, settings.letterSpacing);
        assertEquals(Alignment3.DEFAULT, settings.slideMode);
        assertEquals(Alignment2.DEFAULT, settings.pageDirection);
        assertEquals(-1, settings.orientation);
        assertTrue(settings.autoRotate);
        assertEquals(1, settings.colorTheme);
        assertEquals(100, settings.percent);

        // changed as the viewer's menus change them
        settings.setAutoRotate(false);
        settings.setColorMode(2);
        settings.setPercent(120);
        settings.setPrimaryMode(ModeOption.SECONDARY);

        assertTrue(ReaderSettings2.saveSettings(store, settings));
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("", 0);
        assertFalse(saved.getBoolean("auto_rotate", true));
        assertEquals(2, saved.getInt("color_theme", 1));
        assertEquals(120, saved.getInt("text_percent", 100));
        assertEquals("SECONDARY", saved.getString("primary_mode", null));
    }
}
