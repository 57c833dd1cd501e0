/*
 * Counts completions across a group's animators and reports each batch to the group's listener:
 * start is passed on only on the first call after a reset, and advance only when every animator
 * has advanced.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchTracker extends AnimatorListener {

    public final Group2 group;

    public int count;
    public boolean started;

    public BatchTracker(Group2 group) {
        started = false;
        count = 0;
        this.group = group;
    }

    @Override
    public final void start() {
        if (started) {
            return;
        }

        started = true;
        final Task4 listener = (AnimatorListener) group.listener;
        if (listener != null) {
            listener.start();
        }
    }

    @Override
    public final void advance() {
        count++;
        final int size = ((ArrayList) group.animators).size();
        // With three animators, the third advance makes count 3 and ends the batch. It then clears
        // count, started and the group's isStarted so the next batch begins fresh.
        if (count == size) {

            final Task4 listener = (AnimatorListener) group.listener;
            if (listener != null) {
                listener.advance();
            }

            count = 0;
            started = false;
            group.isStarted = false;
        }
    }
}
