/*
 * Mutable holder of done, active and pending counters, each starting at zero.
 */
package unnamed;

public final class TaskCounts
{
    public int doneCount = 0;
    public int activeCount = 0;
    public int pendingCount = 0;

    public TaskCounts()
    {
    }

    public TaskCounts(final int unused)
    {
    }
}
