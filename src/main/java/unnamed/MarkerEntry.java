/*
 * One shared Entry subtype instance, so INSTANCE can be compared with ==.
 */
package unnamed;

public final class MarkerEntry extends Entry {
    public static final MarkerEntry INSTANCE = new MarkerEntry();
}
