package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import org.junit.Test;

/** A foldable's reported state: postures outside the known range count as unknown, and missing features as none. */
public class SidecarCompatTest {
    @Test
    public void unknownPosturesAndMissingFeaturesFallBack() {
        SidecarDeviceState state = new SidecarDeviceState();
        int[] reported = {-1, 0, 3, 4, 5};
        int[] valid = {0, 0, 3, 4, 0};
        for (int i = 0; i < reported.length; i++) {
            SidecarCompat.setPosture(state, reported[i]);
            assertEquals(valid[i], SidecarCompat.getValidPosture(state));
        }
        assertTrue(SidecarCompat.getDisplayFeatures(new SidecarWindowLayoutInfo()).isEmpty());
    }
}
