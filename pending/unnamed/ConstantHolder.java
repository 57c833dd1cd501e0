/*
 * Loading this class sets DEFAULT to zero and calls init on SlotSource.shared, once per class
 * load.
 */
package unnamed;

public abstract class ConstantHolder
{
    public static final int DEFAULT;
    
    static {
        DEFAULT = 0;
        SlotSource.shared.init();
    }
}
