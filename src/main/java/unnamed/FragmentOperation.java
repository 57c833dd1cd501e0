/*
 * Holds the data for one fragment operation: the fragment, its container id, four animation
 * resource fields, an added flag and a final and current lifecycle state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
public final class FragmentOperation {
    public androidx.fragment.app.Fragment fragment;
    public int containerId;
    public int exitAnim;
    public int enterAnim;
    public int popExitAnim;
    public int popEnterAnim;
    public boolean added;
    /**
     * Both constructors with arguments start finalState and currentState at RESUMED, while the
     * no-argument constructor leaves them null.
     */
    public Lifecycle.State finalState;
    public Lifecycle.State currentState;

    public FragmentOperation() {
    }

    /**
     * Same as the three-argument constructor except that added starts false rather than true.
     */
    public FragmentOperation(androidx.fragment.app.Fragment fragment, int containerId) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.added = false;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.finalState = lifecycleState;
        this.currentState = lifecycleState;
    }

    public FragmentOperation(int containerId, androidx.fragment.app.Fragment fragment, int flags) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.added = true;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.finalState = lifecycleState;
        this.currentState = lifecycleState;
    }
}
