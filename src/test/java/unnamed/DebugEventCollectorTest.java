package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;

/** The debug menu's notice dialog (DebugMenuViewModel.changeMode's detail) is taken by its screen's event collector. */
@RunWith(RobolectricTestRunner.class)
// the dialog fragment attaches through the app's components
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DebugEventCollectorTest {
    @Test
    public void theDebugMenusNoticeDialogAndShortMessageShowAndNoResultClosesTheScreen() {
        DebugMenuActivity activity = Robolectric.buildActivity(DebugMenuActivity.class).create().get();

        // what changeMode emits on the view model's messageFlow, which the screen collects with kind 2
        Object answer = new DebugEventCollector(activity, (byte) 2).emit(
                new DialogEvent(DialogType.NOTICE, "Mode", "Detail", null, null, null, 84), null);

        assertEquals(Unit.INSTANCE, answer);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof DebugMenuDialogFragment2);
        // a short message (the view model's toast flow, collected with kind 1) shows as a toast
        new DebugEventCollector(activity, (byte) 1).emit(new SystemShortMessage("Copied"), null);
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        // no result (kind 4) closes the screen and opens no other
        new DebugEventCollector(activity, (byte) 4).emit(null, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /** The input dialog (DebugMenuDialogFragment3) asks for a line of text; once taken off, it hands out its old
     * context only where its twins' (DebugMenuDialogFragment, DebugMenuDialogFragment2) same step,
     * ParcelWriter.isTablet, says so: not on a large screen narrower than a tablet. */
    @Test
    @Config(qualifiers = "sw480dp-w480dp-h800dp-large")
    public void theInputDialogTakenOffLetsGoOfItsContextAsItsTwinsDo() {
        DebugMenuActivity activity = Robolectric.buildActivity(DebugMenuActivity.class).create().get();
        new DebugEventCollector(activity, (byte) 2).emit(new DetailEvent(DebugMenu.STATUS, "Value", ""), null);
        activity.getSupportFragmentManager().executePendingTransactions();
        DebugMenuDialogFragment3 dialog = (DebugMenuDialogFragment3) activity.getSupportFragmentManager().getFragments().get(0);
        // its dialog asks for a line of text
        assertTrue(shadowOf((AlertDialog) dialog.onCreateDialog(null)).getView() instanceof EditText);

        dialog.dismissNow();

        assertNull(dialog.getContext());
    }
}
