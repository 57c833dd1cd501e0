/*
 * Consumer whose action is fixed by the kind byte at construction: kind 0 resets the task group
 * named by the accepted string, kind 1 posts a DispatchTask onto the accepted view, and other
 * kinds do nothing.
 */
package unnamed;

import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    public final byte kind;

    public DispatchConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TaskManager.resetGroup((String) obj);
                return;
            case 1:
                HideableView hideableView = (HideableView) obj;
                // Posting runs the task later on the view's message queue.
                hideableView.post(new DispatchTask(hideableView, (byte) 10));
                return;
            default:
                // accepted value is ignored
                return;
        }
    }
}
