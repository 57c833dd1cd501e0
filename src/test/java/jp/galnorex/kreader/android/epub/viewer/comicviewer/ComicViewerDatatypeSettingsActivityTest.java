package jp.galnorex.kreader.android.epub.viewer.comicviewer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ComicSettingsClickListener;

/** The comic direction screen: right to left, the stored default, is the right radio's choice. */
@RunWith(RobolectricTestRunner.class)
public class ComicViewerDatatypeSettingsActivityTest {
    @Test
    public void theRightRadioTappedWithTheDefaultStoredAsksNothing() {
        // by hand: the screen's create opens the book database under a hidden name
        ComicViewerDatatypeSettingsActivity screen = Robolectric.buildActivity(ComicViewerDatatypeSettingsActivity.class).get();
        screen.defaultRadio = new RadioButton(screen);
        screen.alternateRadio = new RadioButton(screen);

        // the radios' restore (the default kind) and the right radio's tap (kind 0), nothing stored yet
        new ComicSettingsClickListener(screen, (byte) 5).onClick(null);
        assertTrue(screen.defaultRadio.isChecked());
        new ComicSettingsClickListener(screen, (byte) 0).onClick(null);

        assertNull(ShadowDialog.getLatestDialog());
    }
}
