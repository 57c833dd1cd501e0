/*
 * A StateValue with one shared instance, INSTANCE, adding no fields.
 */
package unnamed;

public final class LoadKey extends StateValue {
    public static final LoadKey INSTANCE = new LoadKey();
}
