/*
 * A PageCounter built directly from an Owner, with no behaviour of its own.
 */
package unnamed;

public final class OwnerWrapper extends PageCounter {
    public OwnerWrapper(Owner owner) {
        super(owner);
    }
}
