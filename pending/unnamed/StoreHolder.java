/*
 * Holder for one MeasurementOwner reference that is fixed at construction.
 */
package unnamed;

public final class StoreHolder
{
    public final MeasurementOwner store;

    public StoreHolder(MeasurementOwner store)
    {
        this.store = store;
    }
}
