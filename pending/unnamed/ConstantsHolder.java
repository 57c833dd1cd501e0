/*
 * Exposes ToolbarMode.value again as the constant label.
 */
package unnamed;

public abstract class ConstantsHolder {

    public static final String label = ToolbarMode.value;
}
