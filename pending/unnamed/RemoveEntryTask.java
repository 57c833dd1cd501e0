/*
 * A named task that cancels or forgets a stream on an Http2Connection. Kinds 0 and 1 write a
 * CANCEL reset for the stream index and then drop that index from pendingRequests under the
 * connection's lock. Any other kind only drops the index. The second constructor always yields
 * kind 1.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public final class RemoveEntryTask extends ThreadNamedTask {

    public final Http2Connection owner;
    public final int index;
    public final byte kind;

    public RemoveEntryTask(
        Http2Connection owner, String name, Object[] objects, int index, Serializable object, byte kind
    ) {
        super(name, objects);
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    public RemoveEntryTask(
        Http2Connection owner, String name, Object[] objects, int index, ArrayList object, boolean flag
    ) {
        super(name, objects);
        this.owner = owner;
        this.index = index;
        // The list and flag arguments are not kept, so this constructor always leads to the
        // reset-then-remove path.
        this.kind = 1;
    }


    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException when the observer is null, so execution
                // stops before anything is written.
                owner.observer.getClass();
                try {
                    owner.writer.resetStream(index, ErrorCode.CANCEL);
                    // Locking on the connection guards pendingRequests against concurrent changes
                    // by other tasks.
                    synchronized (owner) {
                        owner.pendingRequests.remove(this.index);
                    }
                } catch (IOException ignored) {
                }
                break;
            case 1:
                owner.observer.getClass();
                try {
                    owner.writer.resetStream(index, ErrorCode.CANCEL);
                    synchronized (owner) {
                        owner.pendingRequests.remove(this.index);
                    }
                } catch (IOException ignored) {
                }
                break;
            default:
                owner.observer.getClass();
                // This path writes nothing to the peer and only forgets the stream index.
                synchronized (owner) {
                    owner.pendingRequests.remove(this.index);
                }
                break;
        }
    }

}
