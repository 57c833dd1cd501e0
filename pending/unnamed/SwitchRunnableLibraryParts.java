/*
 * Runs one of several deferred tasks chosen by an opcode, each reading its inputs from the target
 * and argument fields. Opcode 10 runs a block and then releases a scope guard; 11 and 12 enqueue
 * an app event or send a buffered queue, each behind a disabled-class check. 13 checks which of
 * eleven classes can be loaded and reports the result when it changes, 22 logs one named event,
 * and 24 to 26 pass a map, a throwable or a string to CrashlyticsCore. Unknown opcodes do nothing.
 */
package unnamed;

import com.facebook.FacebookSdk;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// The kinds of SwitchRunnable that are decompiled library internals, moved here verbatim so that SwitchRunnable
// compiles: a scope guard released after its block (10), the Facebook SDK's app-event queue (11: add an event and
// schedule the flush, 12: persist a queue, 13: the component report at SDK start, 22: log one event, made by
// MultiModeHandler's Facebook logging) and Crashlytics' custom keys, logged errors and log lines (24-26). The app's
// own code creates none of them, so this file stays in pending/.
public final class SwitchRunnableLibraryParts implements Runnable {
    /**
     * Picks the task; the constructor stores it unchecked, so a value outside the handled cases
     * makes run do nothing.
     */
    public final byte opcode;
    /**
     * The casts in each case decide what target and argument must be; a mismatch throws
     * ClassCastException when run executes, not at construction.
     */
    public final Object target;
    public final Object argument;

    public SwitchRunnableLibraryParts(Object target, Object argument, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every case returns after its work, so no case falls through into the next.
        switch (opcode) {
            case 10: {
                ScopeGuard scopeGuard = (ScopeGuard) target;

                // The block is the argument cast to Runnable; an exception it throws still reaches
                // the caller after the guard is released.
                try {
                    ((Runnable) argument).run();
                } finally {
                    // Do in finally since block may throw an exception,
                    // as well.
                    scopeGuard.release();
                }
                return;
            }
            case 11: {
                // Target is the event context and argument the entry queued under it.
                EventContext ctx = (EventContext) target;
                BookEntry3 entry = (BookEntry3) argument;

                // The whole step is skipped while ErrorHandler2 is in the disabled set, and any
                // throwable inside is reported against that class instead of leaving run.
                if (!ErrorReporter.disabled.contains(ErrorHandler2.class)) {
                    try {
                        int seed = StringDecoder.seed();
                        StringDecoder.decode(5, seed * 3 % seed != 0
                                ? ClientStreamTracer$1.equals("", 30)
                                : "");
                        ctx.getClass();
                        seed = StringDecoder.seed();
                        StringDecoder.decode(551, seed * 3 % seed != 0
                                ? StringDecoder.decode(17, "")
                                : "");
                        // The entry is queued first, so it is stored even when the overflow check
                        // below stops a flush from being scheduled.
                        ErrorHandler2.instance.enqueue(ctx, entry);

                        ScheduledThreadPoolExecutor executor = EventTracker.executor;
                        // Buffered events are counted only when the cached value differs from
                        // CachedInfo.DEFAULT.
                        if (SdkHelper.getCachedPd() != CachedInfo.DEFAULT) {
                            EventRegistry eventRegistry = ErrorHandler2.instance;
                            int totalBufferedCount;
                            // Locks the registry and then each buffer in turn, so code
                            // synchronized on the same objects cannot change them during the
                            // count.
                            synchronized (eventRegistry) {
                                totalBufferedCount = 0;
                                // Walks the queue of every bucket in the registry's map.
                                Iterator it = eventRegistry.buckets.values().iterator();
                                while (it.hasNext()) {
                                    EventQueue buffer = (EventQueue) it.next();

                                    int bufferCount;
                                    synchronized (buffer) {
                                        // A disabled buffer adds zero, and a buffer whose size
                                        // read throws is reported and also adds zero, so one bad
                                        // buffer cannot stop the total.
                                        if (ErrorReporter.disabled.contains(buffer)) {
                                            bufferCount = 0;
                                        } else {
                                            try {
                                                bufferCount = buffer.pendingEvents.size();
                                            } catch (Throwable reporterEx) {
                                                ErrorReporter.report(reporterEx, buffer);
                                                bufferCount = 0;
                                            }
                                        }
                                    }

                                    totalBufferedCount += bufferCount;
                                }
                            }

                            // When the total passes the threshold, for example 1001 events against
                            // a threshold of 1000, the overflow is reported and this call
                            // schedules no flush.
                            if (totalBufferedCount > ErrorHandler2.threshold) {
                                ErrorHandler2.reportOverflow(ExceptionSource.OVERFLOW);
                                return;
                            }
                        }

                        // A flush is scheduled 15 seconds out only when none is pending, so events
                        // queued in that window share one flush instead of each starting its own.
                        if (ErrorHandler2.pending == null) {
                            ErrorHandler2.pending =
                                    ErrorHandler2.executor.schedule(ErrorHandler2.flushTask,
                                            15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable t) {
                        ErrorReporter.report(t, ErrorHandler2.class);
                    }
                }
                return;
            }
            case 12: {
                // Target is the event context and argument the queue that EventSender.send sends
                // for it.
                EventContext ctx = (EventContext) target;
                EventQueue buffer = (EventQueue) argument;

                // Uses the same guard as opcode 11: the step is skipped while ErrorHandler2 is
                // disabled, and failures in the send are reported instead of thrown.
                if (!ErrorReporter.disabled.contains(ErrorHandler2.class)) {
                    try {
                        int seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 5 % seed != 0
                                ? StringDecoder.decode(100, "")
                                : "", -19);
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? ""
                                : ClientStreamTracer$1.equals("", 87),
                                35);
                        EventSender.send(ctx, buffer);
                    } catch (Throwable t) {
                        ErrorReporter.report(t, ErrorHandler2.class);
                    }
                }
                return;
            }
            case 13: {
                // Target is the Context used for preferences, and argument is the EventTracker
                // that receives the report.
                Context context = (Context) target;
                EventTracker tracker = (EventTracker) argument;

                int seed = StringDecoder.seed();
                StringDecoder.decode(27,
                        seed * 3 % seed == 0 ? "" : StringDecoder.decode(70, ""));
                seed = StringDecoder.seed();
                StringDecoder.decode(-65,
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decode(93, ""));

                // The bundle gains an entry only for a class that loads, so it stays empty when
                // none do.
                Bundle bundle = new Bundle();

                // componentClasses[i] and flagNames[i] form pairs: whether the class at index i
                // loads decides whether the flag name at the same index goes into the bundle.
                String[] componentClasses = new String[11];
                seed = StringDecoder.seed();
                componentClasses[0] = StringDecoder.decode(6,
                        seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 35));
                seed = StringDecoder.seed();
                componentClasses[1] = StringDecoder.decode(-105,
                        (seed << 2) % seed != 0 ? StringDecoder.decode(113, "") : "");
                seed = StringDecoder.seed();
                componentClasses[2] = StringDecoder.decode(118,
                        seed * 5 % seed != 0 ? StringDecoder.decode(49, "") : "");
                seed = StringDecoder.seed();
                componentClasses[3] = StringDecoder.decode(-15,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 113) : "");
                seed = StringDecoder.seed();
                componentClasses[4] = StringDecoder.decode(65,
                        (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 54) : "");
                seed = StringDecoder.seed();
                componentClasses[5] = StringDecoder.decode(186,
                        seed * 3 % seed != 0 ? StringDecoder.decode(114, "") : "");
                seed = StringDecoder.seed();
                componentClasses[6] = StringDecoder.decode(1053,
                        seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 96));
                seed = StringDecoder.seed();
                componentClasses[7] = StringDecoder.decode(4,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 19) : "");
                seed = StringDecoder.seed();
                componentClasses[8] = StringDecoder.decode(5,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 43) : "");
                seed = StringDecoder.seed();
                componentClasses[9] = StringDecoder.decode(6,
                        seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 112) : "");
                seed = StringDecoder.seed();
                componentClasses[10] = StringDecoder.decode(1215,
                        (seed << 2) % seed == 0 ? "" : StringDecoder.decode(6, ""));

                String[] flagNames = new String[11];
                seed = StringDecoder.seed();
                flagNames[0] = StringDecoder.decode(235,
                        (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 34));
                seed = StringDecoder.seed();
                flagNames[1] = StringDecoder.decode(143,
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decode(120, ""));
                seed = StringDecoder.seed();
                flagNames[2] = StringDecoder.decode(4,
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decode(31, ""));
                seed = StringDecoder.seed();
                flagNames[3] = StringDecoder.decode(93,
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decode(79, ""));
                seed = StringDecoder.seed();
                flagNames[4] = StringDecoder.decode(85,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 99) : "");
                seed = StringDecoder.seed();
                flagNames[5] = StringDecoder.decode(61,
                        (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 53) : "");
                seed = StringDecoder.seed();
                flagNames[6] = StringDecoder.decode(106,
                        seed * 5 % seed == 0 ? "" : StringDecoder.decode(83, ""));
                seed = StringDecoder.seed();
                flagNames[7] = StringDecoder.decode(86,
                        (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 33));
                seed = StringDecoder.seed();
                flagNames[8] = StringDecoder.decode(2013,
                        seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 47));
                seed = StringDecoder.seed();
                flagNames[9] = StringDecoder.decode(6,
                        (seed << 2) % seed == 0 ? "" : StringDecoder.decode(43, ""));
                seed = StringDecoder.seed();
                flagNames[10] = StringDecoder.decode(2585,
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decode(99, ""));

                // One bit per class that can be loaded; reported only when the set changes.
                int flags = 0;
                // Indices 0 to 10 cover all eleven pairs and use bits 0 to 10 of flags; for
                // example, if only classes 0 and 2 load, flags is 1 + 4 = 5 and the bundle holds
                // two flags set to 1.
                for (int i = 0; i <= 10; i++) {
                    String className = componentClasses[i];
                    String flagName = flagNames[i];
                    try {
                        // Only ClassNotFoundException is caught; any other error from loading or
                        // initializing a class ends run.
                        Class.forName(className);
                        bundle.putInt(flagName, 1);
                        flags |= (1 << i);
                    } catch (ClassNotFoundException contEx) {
                        // Class not present; its bit stays unset.
                    }
                }

                seed = StringDecoder.seed();
                // Mode 0 opens the preferences file as private to the app.
                SharedPreferences prefs =
                        context.getSharedPreferences(
                                StringDecoder.decode(-7,
                                        (seed << 2) % seed != 0
                                                ? ClientStreamTracer$1.equals("", 43)
                                                : ""),
                                0);

                seed = StringDecoder.seed();
                // A missing stored value reads as 0, so when no class loads on a fresh install the
                // masks match and nothing is reported.
                int storedFlags =
                        prefs.getInt(
                                StringDecoder.decode(3,
                                        seed * 5 % seed == 0 ? ""
                                                : ClientStreamTracer$1.equals("", 91)),
                                0);

                // Saves the new mask with apply, which writes asynchronously, before tracking the
                // bundle, so the next run compares against this mask.
                if (storedFlags != flags) {
                    SharedPreferences.Editor editor = prefs.edit();
                    seed = StringDecoder.seed();
                    editor.putInt(
                            StringDecoder.decode(589,
                                    seed * 3 % seed != 0 ? StringDecoder.decode(9, "")
                                            : ""),
                            flags).apply();

                    seed = StringDecoder.seed();
                    tracker.trackEvent(
                            StringDecoder.decode(2183,
                                    (seed << 1) % seed != 0
                                            ? ClientStreamTracer$1.equals("", 83)
                                            : ""),
                            bundle);
                }
                return;
            }
            case 22: {
                // Target is the event name and argument its parameter bundle.
                String eventName = (String) target;
                Bundle bundle = (Bundle) argument;

                // Returns at once while MultiModeHandler is in the disabled set; after that, any
                // failure, including one from getting the SDK context, is reported against that
                // class.
                if (ErrorReporter.disabled.contains(MultiModeHandler.class)) {
                    return;
                }

                try {
                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? StringDecoder.decode(98, "") : "",
                            10);
                    seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(
                            seed * 3 % seed == 0 ? "" : StringDecoder.decode(52, ""),
                            2255);

                    Context context = FacebookSdk.getApplicationContext();
                    seed = StringDecoder.seed();
                    StringDecoder.decode(215,
                            seed * 3 % seed == 0 ? "" : StringDecoder.decode(45, ""));
                    // Each call builds a new EventTracker on the Facebook application context,
                    // passing null as the second argument, and logs the single event.
                    new EventTracker(context, null).track(eventName, bundle);
                } catch (Throwable t) {
                    ErrorReporter.report(t, MultiModeHandler.class);
                }
                return;
            }
            case 24: {
                // Target must be the CrashlyticsCore instance and argument a Map; opcodes 25 and
                // 26 follow the same pattern with a Throwable and a String.
                CrashlyticsCore.h((CrashlyticsCore) target,
                        (Map) argument);
                return;
            }
            case 25: {
                CrashlyticsCore.c((CrashlyticsCore) target,
                        (Throwable) argument);
                return;
            }
            case 26: {
                CrashlyticsCore.d((CrashlyticsCore) target,
                        (String) argument);
                return;
            }
            default:
                // An opcode with no case, including any value not listed above, returns without
                // effect.
                return;
        }
    }
}
