/*
 * Links a child CompletionHandler to the job returned by getJob(). A cancelled child is reported
 * up to that job, and cancelling this node passes that job to the child's parentCancelled.
 */
package unnamed;

public final class ChildJobNode extends AbstractCompletion implements ChildJob
{
    public final CompletionHandler job;

    public ChildJobNode(CompletionHandler job)
    {
        this.job = job;
    }

    @Override
    public final boolean childCancelled(Throwable throwable)
    {
        return getJob().childCancelled(throwable);
    }

    @Override
    public final JobHandle getParent()
    {
        return getJob();
    }

    @Override
    public final boolean isScopedCancellation()
    {
        return true;
    }

    @Override
    public final void onCancellation(Throwable throwable)
    {
        // The throwable is not used; the child only receives the owning job.
        job.parentCancelled(getJob());
    }
}
