/*
 * Holds mutable minimum and maximum bounds plus a PageInfo for subclasses.
 */
package unnamed;

public abstract class PageRange {
    public int minimum;
    public int maximum;
    public PageInfo range;
}
