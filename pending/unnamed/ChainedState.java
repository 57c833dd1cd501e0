/*
 * Decides once, in the constructor, whether following the chain of ChildJobNode states from this
 * handler reaches a completed handler, and reports that fixed answer from isCompleted. The walk
 * reads each handler's state through the shared stateUpdater and moves on to the handler returned
 * by next().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChainedState extends CompletionHandler {

    public final boolean completed;
    
    public ChainedState(JobHandle j)
    {
        super(true);
        attach(j);
        
        AtomicReferenceFieldUpdater updater = CompletionHandler.stateUpdater;
        Object state = updater.get(this);
        // A state other than a ChildJobNode means there is no chain to follow, so completed is
        // false.
        AbstractCompletion n = state instanceof ChildJobNode ? (ChildJobNode) state : null;
        if (n != null)
        {
            CompletionHandler child = n.next();
            while (true) // walk down list of cells
            {
                if (child.isCompleted()) break;
                
                Object childState = updater.get(child);
                AbstractCompletion m = childState instanceof ChildJobNode ? (ChildJobNode) childState : null;
                if (m == null) // end of the chain, i.e. failed
                {
                    completed = false;
                    return;
                }
                child = m.next(); // walk down
            }
            completed = true; // found a completed node in the chain
        }
        else completed = false;        
    }
    
    @Override public final boolean isCompleted() { return completed; }
    @Override public final boolean isInterruptible() { return true; }
}
