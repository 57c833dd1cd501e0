/*
 * Single-method callback that is handed an androidx Fragment.
 */
package unnamed;

public interface FragmentAttachedListener {
    void onFragmentAttached(androidx.fragment.app.Fragment fragment);
}
