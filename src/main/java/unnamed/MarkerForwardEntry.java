/*
 * A single shared INSTANCE, so this Entry subtype can be matched with ==.
 */
package unnamed;

public final class MarkerForwardEntry extends Entry {
    public static final MarkerForwardEntry INSTANCE = new MarkerForwardEntry();
}
