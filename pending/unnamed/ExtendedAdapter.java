/*
 * Final subclass of BaseHolder2 that only passes its HolderFactory to the superclass constructor.
 */
package unnamed;

public final class ExtendedAdapter extends BaseHolder2 {
    public ExtendedAdapter(HolderFactory factory) {
        super(factory);
    }
}
