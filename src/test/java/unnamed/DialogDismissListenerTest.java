package unnamed;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shelf design list's apply question: its cancel button closes the question. */
@RunWith(RobolectricTestRunner.class)
public class DialogDismissListenerTest {
    @Test
    public void theCancelButtonClosesTheQuestion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog question = new AlertDialog.Builder(activity).setPositiveButton("ok", null).setNegativeButton("cancel", null).create();
        question.show();
        // as BookshelfDesignListActivity sets it on the shown question's cancel button
        question.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissListener(question, (byte) 0));

        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        assertFalse(question.isShowing());
    }
}
