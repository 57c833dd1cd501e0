/*
 * Abstract base that only passes a host fragment and a string up to BaseFragmentState.
 */
package unnamed;

public abstract class FragmentBinding extends BaseFragmentState {
    public FragmentBinding(androidx.fragment.app.Fragment host, String str) {
        super(host, str);
    }
}
