/*
 * Holds a shared array of four level values, 1 through 4.
 */
package unnamed;

public abstract class SizeLevels {
    public static final int[] levels = {1, 2, 3, 4};

    protected SizeLevels() {
    }
}
