/*
 * Task created with ContextBridge.ONE; its volatile pre-handler field initially references itself.
 */
package unnamed;

public final class PreHandlingTask extends AbstractTask implements StrongItem
{
    public PreHandlingTask()
    {
        super(ContextBridge.ONE);
    }

    private volatile Object _preHandler = this;
}
