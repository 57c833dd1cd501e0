/*
 * Runs one of three jobs chosen by kind, each with two captured objects. Kind 5 writes a list into
 * user metadata. Kind 6 restarts a CrashReportTimer's timer so its task runs every second. Any
 * other kind builds a registration key from a string key and sends a payload unless that key
 * matches the timer's lastKey. Kind 6 and the default share the timer's timer and lastKey fields:
 * a restart clears lastKey, so the next send is not skipped. Both of those kinds do nothing once
 * CrashReportTimer is in ErrorReporter.crashedClasses, and they pass any Throwable to
 * ErrorReporter.report.
 */
package unnamed;

import com.facebook.AccessToken;
import android.util.Log;
import android.view.View;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import io.grpc.ClientStreamTracer$1;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import jp.galnorex.kreader.android.epub.books.mybook.SecondaryHeaderBookListCell;
import jp.galnorex.kreader.android.epub.books.mybook.StickySeriesBookListCell;

// The kinds of DispatchRunnable2 that are decompiled library internals, moved here verbatim so that
// DispatchRunnable2 compiles: Crashlytics' user metadata write (5), and the app-events view indexer's timer
// start (6) and its send of a view tree to the server (any other kind). Nothing in the tree creates them, so this
// file stays in pending/.
public final class DispatchRunnable2LibraryParts implements Runnable {

    /**
     * Selects the branch in run; any value other than 5 or 6 takes the send path.
     */
    public final byte kind;
    /**
     * Holds the metadata for kind 5, the timer holder for kind 6, and the key string for the
     * default kind.
     */
    public final Object first;
    /**
     * Holds the list for kind 5, the timer task for kind 6, and the timer holder for the default
     * kind.
     */
    public final Object second;

    public DispatchRunnable2LibraryParts(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                // The metadata object and its list are handed to the static UserMetadata.b
                // together.
                UserMetadata.b((UserMetadata) this.first, (List) this.second);
                break;
            }
            case 6: {
                CrashReportTimer crashTimer = (CrashReportTimer) this.first;
                ShelfTimerTask timerTask = (ShelfTimerTask) this.second;
                // Once the class is marked crashed, the restart is skipped entirely and any old
                // timer keeps running.
                if (!ErrorReporter.crashedClasses.contains(CrashReportTimer.class)) {
                    try {
                        int seed = ClientStreamTracer$1.equals();
                        int check = (seed << 2) % seed;
                        String lit = check == 0 ? "" : ClientStreamTracer$1.equals("", 45);
                        ClientStreamTracer$1.equals(lit, 104);
                        int seed1 = ClientStreamTracer$1.equals();
                        int check1 = seed1 * 5 % seed1;
                        String lit1 = check1 != 0 ? StringDecoder.decode(54, "") : "";
                        ClientStreamTracer$1.equals(lit1, 369);
                        try {
                            // Cancels the previous timer first so that only one timer drives the
                            // task; without this, each restart would add another timer firing in
                            // parallel.
                            Timer oldTimer = crashTimer.timer;
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }
                            // Clearing lastKey means the first send after a restart is not treated
                            // as a duplicate.
                            crashTimer.lastKey = null;
                            Timer newTimer = new Timer();
                            // A delay of 0 and a period of 1000 ms run the task at once and then
                            // every second. If this TimerTask was already scheduled or cancelled,
                            // java.util.Timer throws IllegalStateException, which the inner catch
                            // logs.
                            newTimer.scheduleAtFixedRate(timerTask, 0L, 1000L);
                            crashTimer.timer = newTimer;
                        } catch (Exception e) {
                            String str2 = CrashReportTimer.TAG;
                            int seed2 = ClientStreamTracer$1.equals();
                            int check2 = (seed2 << 2) % seed2;
                            String lit2 = check2 == 0 ? "" : ClientStreamTracer$1.equals("", 25);
                            Log.e(str2, ClientStreamTracer$1.equals(lit2, 3), e);
                        }
                    } catch (Throwable ex6) {
                        ErrorReporter.report(ex6, CrashReportTimer.class);
                    }
                    return;
                } else {
                    return;
                }
            }
            default: {
                String key = (String) this.first;
                CrashReportTimer crashTimer = (CrashReportTimer) this.second;
                if (ErrorReporter.crashedClasses.contains(CrashReportTimer.class)) {
                    return;
                }
                try {
                    int seed = ClientStreamTracer$1.equals();
                    int check = seed * 5 % seed;
                    String lit = check == 0 ? "" : ClientStreamTracer$1.equals("", 96);
                    ClientStreamTracer$1.equals(lit, 134);
                    int seed1 = ClientStreamTracer$1.equals();
                    int check1 = seed1 * 3 % seed1;
                    String lit1 = check1 != 0 ? ClientStreamTracer$1.equals("", 67) : "";
                    ClientStreamTracer$1.equals(lit1, 5);
                    int flags = NetworkTypeUtils.flags;
                    int seed2 = StringDecoder.seed();
                    int check2 = seed2 * 5 % seed2;
                    String lit2 = check2 != 0 ? StringDecoder.decode(48, "") : "";
                    StringDecoder.decode(6, lit2);
                    int seed3 = StringDecoder.seed();
                    int check3 = (seed3 << 1) % seed3;
                    String lit3 = check3 == 0 ? "" : StringDecoder.decode(113, "");
                    // The registration key is derived from a decoded prefix together with the
                    // string key.
                    String registrationKey = NetworkTypeUtils.getAutoRegistrationKey(StringDecoder.decode(28, lit3), key);

                    Date date = AccessToken.referenceDate;
                    AccessToken accessToken = DialogUtil.getCurrent();

                    // Skip sending when the key matches the last one sent.
                    if (registrationKey != null && registrationKey.equals(crashTimer.lastKey)) {
                        return;
                    }
                    String tag = CrashReportTimer.TAG;
                    String appId = SdkInfo.getApplicationId();
                    int seed4 = ClientStreamTracer$1.equals();
                    int check4 = seed4 * 3 % seed4;
                    String lit4 = check4 != 0 ? StringDecoder.decode(9, "") : "";
                    // The payload combines the key, the current access token and the application
                    // id, and it is sent together with the registration key.
                    crashTimer.send(AndroidUtils.buildPayload(key, accessToken, appId, ClientStreamTracer$1.equals(lit4, -29)), registrationKey);
                } catch (Throwable ex15) {
                    ErrorReporter.report(ex15, CrashReportTimer.class);
                }
            }
        }
    }
}
