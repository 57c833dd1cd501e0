/*
 * Base for commands run through execute(), with a ConnectionCallbacks dispatcher fixed at
 * construction.
 */
package unnamed;

public abstract class CommandHandler2
{
    public final ConnectionCallbacks dispatcher;

    public CommandHandler2(ConnectionCallbacks dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    public abstract void execute();
}
