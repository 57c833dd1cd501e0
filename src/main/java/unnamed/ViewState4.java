/*
 * Mutable holder for one counter and three flags. It has no behaviour of its own.
 */
package unnamed;

public final class ViewState4
{
    public int count;
    public boolean started;
    public boolean visible;
    public boolean notified;
}
