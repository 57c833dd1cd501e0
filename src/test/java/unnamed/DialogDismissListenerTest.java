package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dialogs' close buttons: they close their dialog, except the sync dialog's, which its own forwarder closes. */
@RunWith(RobolectricTestRunner.class)
public class DialogDismissListenerTest {
    @Test
    public void closesItsDialogButTheSyncDialogsButtonLeavesIt() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        context.setTheme(android.R.style.Theme_DeviceDefault);
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage("m").create();
        dialog.show();
        View button = new View(context);

        // the non-DRM book list's sync dialog hands in no dialog
        new DialogDismissListener(null, (byte) 7).onClick(button);
        new DialogDismissListener(dialog, (byte) 7).onClick(button);
        assertTrue(dialog.isShowing());
        new DialogDismissListener(dialog, (byte) 1).onClick(button);
        assertFalse(dialog.isShowing());
    }
}
