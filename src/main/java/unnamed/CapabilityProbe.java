/*
 * Base probe whose two checks answer false until a subclass overrides them.
 */
package unnamed;

public abstract class CapabilityProbe
{
    public boolean isReady()
    {
        return false;
    }

    public boolean accepts(int[] extras)
    {
        return false;
    }
}
