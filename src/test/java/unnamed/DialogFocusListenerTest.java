/*
 * Gives a DialogFocusListener a fresh dialog and checks the soft input mode of that dialog's
 * window. Losing focus leaves the state bits unspecified, and gaining focus sets them to always
 * visible.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A dialog's text field brings the keyboard up when it gets the focus, and only then. */
@RunWith(RobolectricTestRunner.class)
public class DialogFocusListenerTest {
    @Test
    public void focusShowsTheKeyboardAndLosingItChangesNothing() {
        // Kinds 0 and 1 are both checked, and each must behave the same way.
        for (byte kind = 0; kind < 2; kind++) {
            AlertDialog dialog = new AlertDialog.Builder(RuntimeEnvironment.getApplication()).create();
            DialogFocusListener listener = new DialogFocusListener(dialog, kind);
            listener.onFocusChange(null, false);
            // The mode is masked with SOFT_INPUT_MASK_STATE, so any adjust bits the window may
            // carry do not affect this check.
            assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED,
                    dialog.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
            listener.onFocusChange(null, true);
            // Here the whole mode is compared, so gaining focus must leave exactly ALWAYS_VISIBLE,
            // with no adjust bits set beside it.
            assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE, dialog.getWindow().getAttributes().softInputMode);
        }
    }
}
