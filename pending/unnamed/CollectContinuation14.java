package unnamed;

public final class CollectContinuation14 extends ContinuationBase
{
    public final CacheHost owner;
    public CoroutineScopeHolder collector;
    public Object result;
    public int label;

    public CollectContinuation14(CacheHost unused, ContinuationBase next)
    {
        super(next);
        this.owner = unused;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label = label | 0x80000000;
        return this.owner.collect(this);
    }
}
