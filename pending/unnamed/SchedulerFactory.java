/*
 * javax.inject Provider whose kind byte picks what get returns. Kind 1 gives a wrapped
 * single-thread executor and kind 0 the event store schema version as an int. Any other kind gives
 * a SchedulerConfig. That config maps each transport Priority to a BackoffState of start delay,
 * maximum delay and flag set. It is checked for full coverage before it is built.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import javax.inject.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

public final class SchedulerFactory implements Provider {

    public final byte kind;
    public SchedulerFactory(byte kind) { this.kind = kind; }

    @Override
    public final Object get() {
        SchedulerConfig schedulerConfig;
        switch (this.kind) {

            case 1:
                // Each call creates a new executor with its own thread. Nothing is cached here.
                return new ExecutorWrapper(Executors.newSingleThreadExecutor(), (byte) 0);

            case 0: {
                return (int) EventStore.SCHEMA_VERSION;
            }

            default:
                ApkEntryHelper helper = new ApkEntryHelper((byte)22);
                HashMap priorityMap = new HashMap<>();
                // Collections.EMPTY_SET and unmodifiableSet never return null, so only the
                // innermost path runs and the Null flags branches are not reached.
                Set flags = Collections.EMPTY_SET;
                if (flags != null) {
                    long l = 30000L;
                    // DEFAULT starts at 30000 ms (30 s) and is capped at 86400000 ms (24 h), with
                    // no flags.
                    BackoffState backoffState = new BackoffState(l, 86400000L, flags);
                    priorityMap.put(Priority.DEFAULT, backoffState);

                    if (flags != null) {
                        // HIGHEST starts at 1000 ms under the same 24 h cap.
                        BackoffState backoffState2 = new BackoffState(1000L, 86400000L, flags);
                        priorityMap.put(Priority.HIGHEST, backoffState2);
                        if (flags != null) {
                            JobConstraint constraint = JobConstraint.DEVICE_IDLE;
                            List list = Arrays.asList(constraint);
                            Set immutableFlags = Collections.unmodifiableSet(new HashSet<>(list));
                            if (immutableFlags != null) {
                                // VERY_LOW uses 24 h for both values and carries the DEVICE_IDLE
                                // constraint.
                                BackoffState backoffState3 = new BackoffState(86400000L, 86400000L, immutableFlags);
                                priorityMap.put(Priority.VERY_LOW, backoffState3);

                                // Every Priority constant needs an entry. The three puts pass only
                                // if Priority has at most three values; otherwise
                                // throwIllegalState is called.
                                if (priorityMap.keySet().size() < Priority.values().length) {
                                    String msgIllegalState = "Not all priorities have been configured";
                                    StateErrors.throwIllegalState(msgIllegalState); return null;
                                }
                                schedulerConfig = new SchedulerConfig(helper, priorityMap);
                                return schedulerConfig;
                            }
                            TaskDispatcher3.throwNullPointer("Null flags") ; return null;
                        }
                        TaskDispatcher3.throwNullPointer("Null flags") ; return null;
                    }
                    TaskDispatcher3.throwNullPointer("Null flags") ; return null;
                }
                TaskDispatcher3.throwNullPointer("Null flags") ; return null;
        }
    }
}
