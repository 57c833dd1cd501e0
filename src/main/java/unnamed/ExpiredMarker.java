/*
 * A StateValue with no fields, shared through its INSTANCE singleton.
 */
package unnamed;

public final class ExpiredMarker extends StateValue {
    public static final ExpiredMarker INSTANCE = new ExpiredMarker();
}
