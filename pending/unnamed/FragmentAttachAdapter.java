/*
 * Forwards each fragment-attached callback to the held fragment by calling its onAttachFragment
 * with the newly attached fragment; no other state is kept.
 */
package unnamed;

public final class FragmentAttachAdapter implements FragmentAttachListener {
    public final androidx.fragment.app.Fragment fragmentManager;

    public FragmentAttachAdapter(androidx.fragment.app.Fragment fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.Fragment fragmentActivityManager) {
        this.fragmentManager.onAttachFragment(fragmentActivityManager);
    }
}
