package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

// PlatformApi's pass-throughs that only the measurement SDK's copy would call (nothing in the tree does), moved here
// verbatim so that PlatformApi names no library copy (their executor is the copy's SwitchingExecutor). This file
// stays in pending/.
public abstract class PlatformApiLibraryParts {
    /**
     * The status is delivered to the receiver through the given executor, not returned.
     */
    public static void getMeasurementStatus(MeasurementManager m, SwitchingExecutor e, OutcomeReceiver r) {
        m.getMeasurementApiStatus(e, r);
    }
    public static void registerTriggerAsync(MeasurementManager m, Uri u, SwitchingExecutor e, OutcomeReceiver r) {
        m.registerTrigger(u, e, r);
    }
    public static void registerSourceAsync(MeasurementManager m, Uri u, InputEvent ie, SwitchingExecutor e, OutcomeReceiver r) {
        m.registerSource(u, ie, e, r);
    }
}
