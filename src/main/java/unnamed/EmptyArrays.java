/*
 * Holds one shared zero-length int array for callers that need an empty one.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] emptyInts = new int[0];
}
