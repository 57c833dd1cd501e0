/*
 * Holds one integer constant, zero, set in a static initializer.
 */
package unnamed;

public abstract class Constants5 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Constants5.class.getClassLoader();
    }
}
