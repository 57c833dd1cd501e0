/*
 * The one shared instance of an Entry subclass adding no members.
 */
package unnamed;

public final class ForwardEntry extends Entry {
    public static final ForwardEntry INSTANCE = new ForwardEntry();
}
