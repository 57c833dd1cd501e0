/*
 * Runnable that performs one of two transition steps on a fragment, chosen by the type byte passed
 * in, so the step can be posted and run later.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunner implements Runnable {
    /**
     * Type 0 starts the postponed enter transition, and any other value calls the start-transition
     * listener.
     */
    public final byte type;
    public final Fragment fragment;

    public FragmentTransitionRunner(Fragment fragment, byte b) {
        this.type = b;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                this.fragment.startPostponedEnterTransition();
                return;
            // Every type other than 0 lands here, not just 1.
            default:
                this.fragment.callStartTransitionListener(false);
                return;
        }
    }
}
