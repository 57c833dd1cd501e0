package unnamed;

/**
 * Membuat fragment baru dengan konteks yang diambil dari host.x.b.
 */
public final class FragmentFactoryAdapter extends x22 {

    public final androidx.fragment.app.u host;

    public FragmentFactoryAdapter(androidx.fragment.app.u host) {
        this.host = host;
    }

    @Override
    public final androidx.fragment.app.o a(ClassLoader classLoader, String className) {

        androidx.fragment.app.o result = androidx.fragment.app.o.instantiate(host.x.b, className, null);
        return result;
    }
}
