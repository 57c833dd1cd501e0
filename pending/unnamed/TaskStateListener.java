/*
 * A MotionListener whose callbacks act on its target according to a mode byte. In mode 1 the
 * target is a NodeTree that is started once on activation; each release lowers its pending count,
 * and the tree ends when the count reaches zero. In mode 2 a release makes the target proceed. In
 * mode 0 a removal drops the engine from the tree's children and finishes the tree once no child
 * is running. After a release in mode 1 or 2 the listener unregisters itself from the engine.
 */
package unnamed;

public final class TaskStateListener extends MotionListener {

    /**
     * Mode 1 is the default; other values make the callbacks ignore events they do not handle.
     */
    public final byte mode;

    /**
     * The no-argument constructor leaves this null, so it must be set before any callback in modes
     * 0 to 2.
     */
    public NodeLink target;

    public TaskStateListener() {
        this.mode = (byte) 1;
    }

    @Override // unnamed.MotionListener
    public final void onActivated(NodeLink layoutEngine) {
        byte mode = this.mode;
        NodeLink target = this.target;
        switch (mode) {
            case 1:
                NodeTree nodeTree = (NodeTree) target;
                // The started flag keeps repeated activations from starting the tree twice.
                if (!nodeTree.started) {
                    nodeTree.start();
                    nodeTree.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.MotionListener
    public final void onReleased(NodeLink layoutEngine) {
        byte mode = this.mode;
        NodeLink target = this.target;
        switch (mode) {
            case 1:
                NodeTree nodeTree = (NodeTree) target;
                int i = nodeTree.pendingCount - 1;
                nodeTree.pendingCount = i;
                // With a count of 2 the first release leaves 1 and only unregisters; the second
                // reaches 0, clears started and ends the tree.
                if (i == 0) {
                    nodeTree.started = false;
                    nodeTree.end();
                    layoutEngine.removeListener(this);
                    return;
                }
                layoutEngine.removeListener(this);
                return;
            case 2:
                target.proceed();
                layoutEngine.removeListener(this);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.MotionListener
    public final void onRemoved(NodeLink layoutEngine) {
        switch (this.mode) {
            case 0:
                NodeTree nodeTree = (NodeTree) this.target;
                nodeTree.children.remove(layoutEngine);
                if (!nodeTree.hasRunningChildren()) {
                    // Listeners see PRE_FINISH before finished is set and POST_FINISH after it.
                    nodeTree.notifyListeners(nodeTree, ThrowingAdapter.PRE_FINISH, false);
                    nodeTree.finished = true;
                    nodeTree.notifyListeners(nodeTree, ThrowingAdapter.POST_FINISH, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public TaskStateListener(NodeLink layoutEngine, byte mode) {
        this.mode = mode;
        this.target = layoutEngine;
    }
}
