package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

// The members of PlatformApi that serve the measurement SDK's copy (ad-services measurement calls over its executor
// copy SwitchingExecutor), moved here verbatim so that PlatformApi does not name the copy; nothing calls them. This
// file stays in pending/.
public final class PlatformApiLibraryParts {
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
