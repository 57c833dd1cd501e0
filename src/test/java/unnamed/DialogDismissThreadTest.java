/*
 * Runs a DialogDismissThread against a shown LoadingDialog and checks two things: the thread takes
 * at least one second to finish, and the dialog is gone once the main looper has run. The thread
 * is joined before the check, so the elapsed time covers its whole run.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The loading dialog stays up for a second after the work is done, then closes. */
@RunWith(RobolectricTestRunner.class)
public class DialogDismissThreadTest {
    @Test
    public void theDialogClosesAfterASecond() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity, 0);
        dialog.show();
        DialogDismissThread thread = new DialogDismissThread(dialog, (byte) 1);
        // The clock starts before the thread does, so the measured span can only be longer than
        // the thread's own run, never shorter.
        long start = System.nanoTime();
        thread.start();
        thread.join();
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);
        // The thread has finished, but the dialog is still checked only after the main looper's
        // queued work has run, so that a dismissal handed to the main thread can take effect.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
