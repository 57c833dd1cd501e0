/*
 * Runs one step of an analytics session's lifecycle, chosen by eventType. Kind 0 records activity
 * at timestamp: it stamps the shared SessionManager.session and, while no activity counter is
 * positive, schedules a kind-1 copy of itself after the configured timeout; it then logs the gap
 * since the previous event and calls finish on the session. Any other kind is that timeout: if
 * still idle it saves the session under eventName, removes stored preference keys and drops the
 * session, and in every case it clears the scheduled-task handle. The scheduler and timeoutTask
 * are only touched under SessionManager.lock.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class SessionTimeoutTask implements Runnable {
    /**
     * 0 selects the activity path in run; every other value selects the timeout path.
     */
    public final byte eventType;
    public final long timestamp;
    public final String eventName;

    public SessionTimeoutTask(long timestamp, String eventName, byte eventType) {
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        byte type = this.eventType;
        long until = this.timestamp;
        String value = this.eventName;
        switch (type) {
            case 0: {
                int seed = ClientStreamTracer$1.equals();
                int check = (seed << 1) % seed;
                ClientStreamTracer$1.equals(check != 0 ? StringDecoder.decode(107, "") : "", 1);

                // Creates a session starting at timestamp if none exists, with its second
                // constructor argument left null.
                if (SessionManager.session == null) {
                    SessionManager.session = new SessionData(Long.valueOf(until), null);
                }

                SessionData current = SessionManager.session;
                if (current != null) {
                    current.updatedAt = until;
                }

                // Schedule the timeout only while no activity is running
                if (SessionManager.activeCount.get() <= 0) {
                    // Same timestamp and name but kind 1, so the timeout run saves the session
                    // under this event's name.
                    SessionTimeoutTask handler = new SessionTimeoutTask(until, value, (byte) 1);
                    synchronized (SessionManager.lock) {
                        ScheduledExecutorService scheduler = SessionManager.scheduler;
                        ConfigRepository repository = ConfigRepository.INSTANCE;
                        ConfigPayload config = ConfigRepository.getConfig(FacebookSdk.getApplicationId());
                        // Timeout in seconds comes from the app's config and falls back to 60 when
                        // getConfig returns null; a config.timeout of 30 fires the kind-1 task 30
                        // s after this run.
                        int timeout = config != null ? config.timeout : 60;
                        // Stored under the lock so the timeout path, which nulls this handle under
                        // the same lock, sees a consistent value.
                        SessionManager.timeoutTask = scheduler.schedule(handler, timeout, TimeUnit.SECONDS);
                        Unit unit = Unit.INSTANCE;
                    }
                }

                long lastEventTime = SessionManager.lastEventTime;
                // Truncating division turns the millisecond gap into whole seconds, so last 120000
                // and until 125500 give 5. No previous event (0 or less) gives 0, which skips
                // logging below.
                long elapsed = lastEventTime <= 0L ? 0L : (until - lastEventTime) / 1000L;
                AnalyticsHubCompanion companion = AnalyticsHub.Companion;
                Context appContext = FacebookSdk.getApplicationContext();
                // The event is sent only if this config exists and has enabled set.
                ConfigPayload payload = ConfigRepository.fetchConfig(FacebookSdk.getApplicationId(), false);

                if (payload != null && payload.enabled && elapsed > 0L) {
                    EventTracker tracker = new EventTracker(appContext, null);
                    int seed2 = StringDecoder.seed();
                    int check2 = seed2 * 3 % seed2;
                    StringDecoder.decode(243, check2 != 0 ? ClientStreamTracer$1.equals("", 26) : "");
                    Bundle bundle = new Bundle(1);
                    int seed3 = ClientStreamTracer$1.equals();
                    int check3 = (seed3 << 1) % seed3;
                    bundle.putCharSequence(ClientStreamTracer$1.equals(check3 != 0 ? StringDecoder.decode(29, "") : "", 6), value);
                    int seed4 = ClientStreamTracer$1.equals();
                    int check4 = (seed4 << 1) % seed4;
                    String metricName = ClientStreamTracer$1.equals(check4 != 0 ? ClientStreamTracer$1.equals("", 20) : "", 759);
                    double duration = elapsed;

                    // The event goes out only while FeatureFlags.isConnected holds and this
                    // tracker is not in ErrorReporter.blockedTrackers. Any Throwable from
                    // trackEvent goes to ErrorReporter.report instead of escaping run.
                    if (FeatureFlags.isConnected() && !ErrorReporter.blockedTrackers.contains(tracker)) {
                        try {
                            tracker.trackEvent(metricName, duration, bundle, false, SessionManager.getSessionId());
                        } catch (Throwable e) {
                            ErrorReporter.report(e, tracker);
                        }
                    }
                }

                SessionData finished = SessionManager.session;
                if (finished == null) {
                    return;
                }
                // The session stays in SessionManager after finish; only the timeout path sets the
                // field to null.
                finished.finish();
                return;
            }

            default: {
                int seed = ClientStreamTracer$1.equals();
                int check = seed * 3 % seed;
                ClientStreamTracer$1.equals(check == 0 ? "" : StringDecoder.decode(111, ""), 77);

                // Recreated here too, so saveSession below gets a session even if the activity
                // path never ran.
                if (SessionManager.session == null) {
                    SessionManager.session = new SessionData(Long.valueOf(until), null);
                }

                // Persist and clear the stored session once no activity is running
                if (SessionManager.activeCount.get() <= 0) {
                    ByteBox store = ByteBox.INSTANCE;
                    // Saved with eventName and SessionManager.sessionKey before any preference key
                    // is removed and before the field is nulled.
                    ByteBox.saveSession(value, SessionManager.session, SessionManager.sessionKey);
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit();
                    int seed2 = StringDecoder.seed();
                    int check2 = (seed2 << 2) % seed2;
                    int first = StringFormatter.format(-14, check2 != 0 ? StringDecoder.decode(26, "") : "", editor);
                    int check3 = (first << 1) % first;
                    int second = StringFormatter.format(-28, check3 == 0 ? "" : ClientStreamTracer$1.equals("", 59), editor);
                    int check4 = second * 3 % second;
                    int third = StringFormatter.format(-42, check4 == 0 ? "" : StringDecoder.decode(88, ""), editor);
                    int check5 = third * 5 % third;
                    editor.remove(StringDecoder.decode(14, check5 != 0 ? StringDecoder.decode(101, "") : ""));
                    // apply writes asynchronously; the second editor below removes two more keys
                    // in a separate write.
                    editor.apply();

                    SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit();
                    int seed3 = ClientStreamTracer$1.equals();
                    int check6 = (seed3 << 2) % seed3;
                    editor2.remove(ClientStreamTracer$1.equals(check6 != 0 ? StringDecoder.decode(54, "") : "", -44));
                    int seed4 = ClientStreamTracer$1.equals();
                    int check7 = (seed4 << 1) % seed4;
                    editor2.remove(ClientStreamTracer$1.equals(check7 != 0 ? ClientStreamTracer$1.equals("", 28) : "", 4));
                    editor2.apply();
                    SessionManager.session = null;
                }

                // Runs even when activeCount is positive, so the handle never outlives the task it
                // refers to.
                synchronized (SessionManager.lock) {
                    SessionManager.timeoutTask = null;
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
        }
    }
}
