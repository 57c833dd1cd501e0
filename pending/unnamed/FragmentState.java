/*
 * Plain mutable holder that groups a fragment activity with its navigator, listener, saved
 * arguments, title strings and visibility flags; it has no behavior of its own.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentState {

    public Category listener;

    public String subtitle;

    public String title;

    public String tag;

    public boolean visible;

    public boolean attached;

    public Bundle savedArguments;

    public androidx.fragment.app.FragmentActivity fragment;

    public Navigator navigator;

    public BundleCallback viewModel;

    public String label;

}
