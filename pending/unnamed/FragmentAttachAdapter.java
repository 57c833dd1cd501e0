package unnamed;

public final class FragmentAttachAdapter implements FragmentAttachListener {
    public final androidx.fragment.app.o fragmentManager;

    public FragmentAttachAdapter(androidx.fragment.app.o fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.o fragmentActivityManager) {
        this.fragmentManager.onAttachFragment(fragmentActivityManager);
    }
}
