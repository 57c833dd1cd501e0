package unnamed;

import static org.junit.Assert.assertTrue;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The additional book list's view style dialog. */
@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsDialogTest {
    @Test
    public void theChosenStyleIsTickedWhenTheDialogOpensAgain() {
        // the screen is not created (its create opens a database under a hidden name)
        AdditionalBookListActivity list = Robolectric.buildActivity(AdditionalBookListActivity.class).get();
        list.activity = list;
        ThemeSettingsDialog dialog = new ThemeSettingsDialog(list, null, ModeConst.GRID, false);
        // a tap on the first style; the dialog's listener saves the style it knows by the radio's id
        dialog.radioTheme1.performClick();

        ThemeSettingsDialog again = new ThemeSettingsDialog(list, null, dialog.theme, false);
        assertTrue(again.radioTheme1.isChecked());
    }
}
