/*
 * Defines DEFAULT as zero, and its static initializer also reads Version3.value.
 */
package unnamed;

public abstract class Constants3 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        int versionValue = Version3.value;
    }
}
