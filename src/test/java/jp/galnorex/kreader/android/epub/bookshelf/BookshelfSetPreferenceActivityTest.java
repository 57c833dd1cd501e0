package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ClickHandler;
import unnamed.PrefKeys;

/**
 * The shelf-set screen's new-set dialog: it proposes the next set's name, in a field of limited length; the
 * many-sets dialog's buttons switch the set's sync off.
 */
@RunWith(RobolectricTestRunner.class)
public class BookshelfSetPreferenceActivityTest {
    @Test
    public void theNewSetDialogProposesTheNextNameWithALengthLimit() {
        // the screen is not created (its create reads the shelf database through hidden SQL); two sets exist
        BookshelfSetPreferenceActivity activity = Robolectric.buildActivity(BookshelfSetPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setCount = 2;

        activity.showRenameDialog();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText name = (EditText) shadowOf(dialog).getView();
        assertEquals(activity.getString(R.string.default_name, "3"), name.getText().toString());
        assertTrue(name.getFilters()[0] instanceof InputFilter.LengthFilter);
    }

    @Test
    public void theManySetsDialogsMoveButtonSwitchesTheSetsSyncOff() {
        // the screen is not created (its create reads the shelf database through hidden SQL); the set's sync is on
        BookshelfSetPreferenceActivity activity = Robolectric.buildActivity(BookshelfSetPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.autoSyncSwitch = new Switch(activity);
        activity.autoSyncSwitch.setChecked(true);
        PrefKeys.setBookshelfSetEnabled(activity, true);

        // showDeleteConfirm's secondary button with ten sets or more
        new ClickHandler(activity, (byte) 1).onClick(null);

        assertFalse(activity.autoSyncSwitch.isChecked());
        // the flag the screen's isAutoSyncEnabled reads first
        assertFalse(PrefKeys.getAutoSyncFlag(activity));
    }
}
