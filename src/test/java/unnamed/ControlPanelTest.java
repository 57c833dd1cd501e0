package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The viewer settings screen's close step: the viewer is told to close the menus and read on (NoneMarker). */
@RunWith(RobolectricTestRunner.class)
public class ControlPanelTest {
    @Test
    public void theSettingsScreensCloseStepSendsTheEventTheViewerHandles() {
        EventSender menuEvents = new EventSender();
        ControlPanel panel = new ControlPanel(null, null, null, null, null, new BookListAdapter5(), null, menuEvents,
                null, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        // the step that CollectorBlock kind 1 sets for the header's second choice
        panel.state.setValue(DefaultSingleton.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        // EpubViewerEventCollector kind 1 takes this one as NoneMarker.instance
        assertEquals(NoneMarker.instance, menuEvents.channel.poll());
    }
}
