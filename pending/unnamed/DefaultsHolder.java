/*
 * Abstract ListItemBase subclass that only adds the constant DEFAULT_VALUE, fixed at zero.
 */
package unnamed;

public abstract class DefaultsHolder extends ListItemBase {
    public static final int DEFAULT_VALUE;
    
    static {
        DEFAULT_VALUE = 0;
    }
}
