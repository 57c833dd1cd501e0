/*
 * Single-method callback that delivers a Bundle and a ReportedException together.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {

    void onResult(Bundle bundle, ReportedException exception);
}
