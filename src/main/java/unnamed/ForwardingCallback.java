/*
 * Lifecycle callback whose behaviour depends on the kind byte. With kind 0, target is a
 * MultiHandler, and resume, pause, reset and destroy are forwarded to its payload, which is cast
 * to CommonUtils. A pause with pending items is the one exception, since it hands them to runNext
 * instead. With any other kind, target is a BaseBookshelfActivity; resume, pause and reset each
 * pass items to mergeBookmarks, and destroy does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ForwardingCallback extends CommonUtils {
    public final byte kind;
    public final Object target;
    public final List items;

    public ForwardingCallback(Object target, List items, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    private final void noOp() {}

    @Override
    public final void onResume() {
        int flag = this.kind;

        Object target = this.target;
        switch (flag) {
            case 0:
                ((CommonUtils) ((MultiHandler) target).payload).onResume();
                return;
            default:
                ((BaseBookshelfActivity) target).mergeBookmarks((ArrayList) this.items);
                return;
        }
    }

    @Override
    public final void onPause() {
        int flag = this.kind;
        List items = this.items;
        Object target = this.target;
        switch (flag) {
            case 0: {
                // With kind 0, a non-empty list goes to runNext and the payload's onPause is
                // skipped, so the pause only reaches the payload when the list is empty.
                boolean isEmpty = items.isEmpty();
                MultiHandler handler = (MultiHandler) target;
                if (!isEmpty) {
                    handler.runNext(items);
                    return;
                }
                ((CommonUtils) handler.payload).onPause();
                return;
            }
            default:
                ((BaseBookshelfActivity) target).mergeBookmarks((ArrayList) items);
                return;
        }
    }

    @Override
    public final void onReset() {
        int flag = this.kind;
        Object target = this.target;
        switch (flag) {
            case 0:
                ((CommonUtils) ((MultiHandler) target).payload).onReset();
                return;
            default:
                ((BaseBookshelfActivity) target).mergeBookmarks((ArrayList) this.items);
                return;
        }
    }

    @Override
    public final void onDestroy() {
        switch (this.kind) {
            case 0:
                ((CommonUtils) ((MultiHandler) this.target).payload).onDestroy();
                return;
            // Non-zero kinds ignore destroy, so no final mergeBookmarks call happens here.
            default:
                return;
        }
    }
}
