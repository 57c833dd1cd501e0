/*
 * Thin subclass that hands a fragment and a string straight to BaseFragmentState.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentSession extends BaseFragmentState {

    public FragmentSession(Fragment fragment, String str) {
        super(fragment, str);
    }
}
