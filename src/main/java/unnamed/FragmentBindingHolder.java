/*
 * Concrete FragmentBinding that passes its fragment and string straight to the superclass.
 */
package unnamed;

public final class FragmentBindingHolder extends FragmentBinding {
    public FragmentBindingHolder(androidx.fragment.app.Fragment host, String what) {
        super(host, what);
    }
}
