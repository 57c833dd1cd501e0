/*
 * Defers one of three pieces of measurement work, picked by kind, holding its inputs in fields
 * until run. Kind 0 updates the screen name and event of a MeasurementState under its lock, and
 * kind 1 hands values to a ConsentHolder. Any other kind builds a screen_view bundle and passes it
 * to a ScreenTracker. The type that owner must have, and the meaning of the three Object
 * arguments, depend on kind.
 */
package unnamed;

import android.os.Bundle;

public final class TaskRunnable2 implements Runnable {

    public final byte kind;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final long timestamp;

    public final Object owner;

    /**
     * Casts happen only in run, so an owner or argument of the wrong type fails there with
     * ClassCastException, not here.
     */
    public TaskRunnable2(final Object owner, final Object arg1, final Object arg2, final Object arg3, final long timestamp, final byte kind) {
        this.kind = kind;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // For kind 0, firstArg is the screen class, secondArg the new screen name and
                // thirdArg a name stored in the event record.
                String screenName = (String) secondArg;
                MeasurementState state = ((AppMeasurementHost) owner).state;
                String screenClass = (String) firstArg;
                // When a screen class is present, the name and a new EventRecord2 are written
                // whether or not a name was already stored; the equals result is not used.
                if (screenClass != null) {
                    String activityName = (String) thirdArg;
                    final EventRecord2 stored = new EventRecord2(activityName, screenClass, timestamp);
                    state.getLock().lock();
                    String currentName = state.currentScreenName;
                    if (currentName == null) {
                        do {
                            if (currentName == null) {
                                state.currentScreenName = screenName;
                                state.currentEvent = stored;
                                return;
                            }
                        } while (currentName == null);
                        if (currentName != null) {
                            currentName.equals(screenName);
                        }
                    } else {
                        currentName.equals(screenName);
                    }
                    state.currentScreenName = screenName;
                    state.currentEvent = stored;
                    return;
                }
                // Without a screen class, the event is cleared only if no name is stored or the
                // stored name equals the new one. For example, stored home with new settings
                // leaves the state unchanged, while stored home with new home sets the event to
                // null.
                state.getLock().lock();
                String currentName = state.currentScreenName;
                if (currentName == null) {
                    do {
                        if (currentName == null) {
                            state.currentScreenName = screenName;
                            state.currentEvent = null;
                            return;
                        }
                    } while (currentName == null);
                    if (currentName == null) {
                        state.currentScreenName = screenName;
                        state.currentEvent = null;
                        return;
                    }
                }
                final boolean matches = currentName.equals(screenName);
                if (!matches) {
                    do {
                        if (matches == false) {
                            return;
                        }
                    } while (matches == false);
                    if (matches == false) {
                        return;
                    }
                }
                state.currentScreenName = screenName;
                state.currentEvent = null;
                return;
            case 1:
                ConsentHolder holder = (ConsentHolder) owner;
                // Arguments reach store in a different order from the fields: timestamp, thirdArg,
                // firstArg, then secondArg.
                holder.store(timestamp, thirdArg, (String) firstArg, (String) secondArg);
                return;
            default:
                ScreenTracker tracker = (ScreenTracker) owner;
                Bundle bundle = (Bundle) firstArg;
                EventRecord2 previousEvent = (EventRecord2) secondArg;
                EventRecord2 currentEvent = (EventRecord2) thirdArg;
                // The screen name and class keys are removed from the caller's bundle before it
                // becomes the screen_view payload, so the passed Bundle is changed in place.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                BundleHolder carrier = ((ConsentManager) tracker.owner).bundles;
                // The BundleHolder is loaded before buildEvent uses it.
                ConsentManager.ensureLoaded(carrier);
                Bundle event = carrier.buildEvent("screen_view", bundle, null, false);
                tracker.trackScreen(previousEvent, currentEvent, timestamp, true, event);
                return;
        }
    }

}
