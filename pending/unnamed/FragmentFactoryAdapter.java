/*
 * Builds fragments by class name for a FragmentManager. The ClassLoader argument goes unused, and
 * each fragment is instantiated with a null arguments bundle.
 */
package unnamed;

/**
 * Membuat fragment baru dengan konteks yang diambil dari host.x.b.
 */
public final class FragmentFactoryAdapter extends x22 {

    public final androidx.fragment.app.FragmentManager host;

    public FragmentFactoryAdapter(androidx.fragment.app.FragmentManager host) {
        this.host = host;
    }

    @Override
    public final androidx.fragment.app.Fragment a(ClassLoader classLoader, String className) {

        androidx.fragment.app.Fragment result = androidx.fragment.app.Fragment.instantiate(host.x.b, className, null);
        return result;
    }
}
