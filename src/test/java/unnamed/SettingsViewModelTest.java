package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The style menu's page state reaches the viewer's menu events, as the reading settings page's does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {
    @Test
    public void theHeadersBackOnTheStylePageGoesToTheMenuEvents() {
        EventSender menuEvents = new EventSender();
        SettingsViewModel viewModel = new SettingsViewModel(null, null, new ReaderSettings2(), menuEvents, null, null,
                new BookListAdapter5(), new BookPageController((byte) 0), null, null);
        ShadowLooper.idleMainLooper();
        // the header's back on the page's first state (StateCollector2 kind 1)
        viewModel.pageFlow.setValue(Missing.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals(SingletonMarker5.INSTANCE, menuEvents.channel.poll());
        assertEquals(SingletonToken3.INSTANCE, menuEvents.channel.poll());
        assertNull(menuEvents.channel.poll());
        // the header's NEUTRAL answer (StateCollector2 kind 2: Unexpected) shows the menus again; the header's back on
        // a later state (kind 1: NoneOption2) goes one page back
        viewModel.pageFlow.setValue(Unexpected.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals(SingletonMarker5.INSTANCE, menuEvents.channel.poll());
        viewModel.pageFlow.setValue(NoneOption2.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals(SingletonToken3.INSTANCE, menuEvents.channel.poll());
        assertNull(menuEvents.channel.poll());
    }
}
