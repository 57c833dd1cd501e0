/*
 * Each tracker that either constructor makes is added to the static instances list, and nothing
 * here removes it. getInstance makes the shared tracker on the application context on first use.
 * Events are appended to the tracker's own list as Object arrays. Screen start and stop reports
 * are always recorded, while log, logWithValue and trackScreen record only while disabled is
 * false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

// Stands in for the analytics SDK's tracker: it keeps what the app reports (screens, events, the activity in
// front) on this device and sends nothing.
public final class AnalyticsTracker {
    /**
     * Every tracker constructed, through either constructor.
     */
    public static final ArrayList instances = new ArrayList();
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    public final Object source;
    public final String name;
    /**
     * Stops log, logWithValue and trackScreen from recording; the start and stop reports ignore
     * it.
     */
    public boolean disabled;
    public Activity currentActivity;
    public final ArrayList events = new ArrayList();
    public static AnalyticsTracker shared;

    public AnalyticsTracker(Object source) {
        this.source = source;
        this.name = null;
        instances.add(this);
    }

    public AnalyticsTracker(String name, String value) {
        this.source = value;
        this.name = name;
        instances.add(this);
    }

    // The application's one tracker, made on first use.
    public static synchronized AnalyticsTracker getInstance(Context context) {
        // The method is synchronized, so two threads' first calls still make only one shared
        // tracker; using the application context keeps it from holding a screen.
        if (shared == null) {
            shared = new AnalyticsTracker(context.getApplicationContext());
        }
        return shared;
    }

    public final void reportActivityStart(Activity activity) {
        currentActivity = activity;
        // The event keeps the activity's class name rather than the activity itself.
        events.add(new Object[]{"start", activity.getClass().getName()});
    }

    public final void reportActivityStop() {
        // A stop with no activity in front records nothing, but it still clears currentActivity.
        if (currentActivity != null) {
            events.add(new Object[]{"stop", currentActivity.getClass().getName()});
        }
        currentActivity = null;
    }

    public final void log(String eventName, Bundle parameters) {
        if (!disabled) {
            events.add(new Object[]{eventName, parameters});
        }
    }

    public final void logWithValue(String eventName, double value, Bundle parameters, boolean implicit, Object session) {
        if (!disabled) {
            events.add(new Object[]{eventName, value, parameters, session});
        }
    }

    public final void trackScreen(String screenName, String category, String label) {
        if (!disabled) {
            events.add(new Object[]{screenName, category, label});
        }
    }
}
