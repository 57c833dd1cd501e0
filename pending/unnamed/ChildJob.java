/*
 * A Job that can be told of a child's cancellation and can report its parent handle.
 */
package unnamed;

public abstract interface ChildJob extends Job {

   public abstract boolean childCancelled(Throwable cause);

   public abstract JobHandle getParent();
}
