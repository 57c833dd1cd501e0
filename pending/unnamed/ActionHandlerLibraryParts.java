package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// The role of ActionHandler that is decompiled library internals, moved here verbatim so that ActionHandler
// compiles: RecyclerView's adapter-helper callback, which hands one queued update (ScrollEvent: added, removed,
// changed or moved items) to the layout manager. Nothing in the tree calls it, so this file stays in pending/.
public final class ActionHandlerLibraryParts {
    public byte kind;

    public final Object target;

    public ActionHandlerLibraryParts(Object thiz, byte kind) {
        this.kind = kind;
        this.target = thiz;
    }

    public final void dispatchScrollEvent(ScrollEvent q) {
        RecyclerView b = (RecyclerView) this.target;
        byte b2 = q.command;
        if (b2 == 1) {
            b.w.c0(b, q.positionStart, q.itemCount);
        } else if (b2 == 2) {
            b.w.f0(b, q.positionStart, q.itemCount);
        } else if (b2 == 4) {
            b.w.h0(b, q.positionStart, q.itemCount, q.payload);
        } else if (b2 == 8) {
            b.w.e0(q.positionStart, q.itemCount);
        }
    }
}
