/*
 * Lets an object expose the OwnerLifecycle it is tied to through getLifecycle.
 */
package unnamed;

public interface LifecycleOwner2 {
    OwnerLifecycle getLifecycle();
}
