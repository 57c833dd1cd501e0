package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The back-press handler's enabled switch: a change is told to the dispatcher's callback, when there is one. */
public class ListenerHostTest {
    @Test
    public void switchingTellsTheCallbackOnlyOnceOneIsSet() {
        ListenerHost host = new ListenerHost(true) {
            @Override
            public void onUpdate() {
            }
        };
        host.setEnabled2(false);
        assertFalse(host.enabled);

        int[] calls = new int[1];
        host.callback = () -> ++calls[0];
        host.setEnabled2(true);
        assertTrue(host.enabled);
        assertEquals(1, calls[0]);
    }
}
