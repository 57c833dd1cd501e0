package unnamed;

import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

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
        RadioGroup group = dialog.rootView.findViewById(R.id.radioSortBy);
        // the first radio's id as the dialog's listener knows it; it saves the chosen style
        new RadioCheckedListenerUncreatedRoles(dialog, (byte) 1).onCheckedChanged(group, 2131297851);

        ThemeSettingsDialog again = new ThemeSettingsDialog(list, null, dialog.theme, false);
        assertTrue(again.radioTheme1.isChecked());
    }
}
