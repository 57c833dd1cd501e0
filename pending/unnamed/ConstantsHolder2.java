/*
 * Holds a zero default constant, and loading the class also forces DefaultConstants to initialize
 * by reading its INSTANCE field.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        DefaultConstants defaultConstants = DefaultConstants.INSTANCE;
    }
}
