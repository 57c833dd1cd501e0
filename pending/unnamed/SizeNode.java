/*
 * A node whose value is fixed on the first resolve call, which then notifies the listeners
 * registered at that moment. kind is 2 for a PrimaryNodeOwner and 3 for any other owner.
 */
package unnamed;

import java.util.ArrayList;

public class SizeNode extends ResolvableNode {

    public int storedSize;

    public SizeNode(NodeOwner owner) {
        super(owner);
        if (owner instanceof PrimaryNodeOwner) {
            this.kind = 2;
        } else {
            this.kind = 3;
        }
    }

    @Override
    public final void resolve(int value) {
        // Later calls are ignored, so the first value wins.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        ArrayList listeners = this.listeners;
        // size is read once, entries added while notifying are not visited
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            NodeListener listener = (NodeListener) listeners.get(i);
            listener.update(listener);
        }
    }
}
