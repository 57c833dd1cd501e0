/*
 * A task that, when run, passes its fixed enabled flag to setDataCollectionEnabled on the
 * MeasurementOwner's client. The client is read and null-checked at execute time, so the owner
 * must have one by then.
 */
package unnamed;

public final class DataCollectionTask extends GuardedTask
{

    public final boolean enabled;
    public final MeasurementOwner service;

    public DataCollectionTask(MeasurementOwner serviceInstance, boolean enabled)
    {
        super(serviceInstance, true);
        this.enabled = enabled;
        this.service = serviceInstance;
    }

    @Override
    public final void execute()
    {
        MeasurementClient client = this.service.client;
        CommonUtils2.checkNotNull(client);
        client.setDataCollectionEnabled(this.enabled);
    }

}
