/*
 * Receives one named event with its source, Bundle parameters and timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String source, String eventName, Bundle params, long timestamp);
}
