/*
 * Integer rectangle given by its four edges; width and height are plain differences, so they are
 * negative when the edges are reversed.
 */
package unnamed;

public final class Region
{
    public int left;
    public int right;
    public int top;
    public int bottom;
    
    public final int getHeight() {
        return this.bottom - this.top;
    }
    
    public final int getWidth() {
        return this.right - this.left;
    }
}
