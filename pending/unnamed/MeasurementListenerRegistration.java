/*
 * A GuardedTask that, when executed, either registers or unregisters one event listener on the
 * MeasurementClient held in the owner's h field; the action byte chosen at construction decides
 * which.
 */
package unnamed;

public final class MeasurementListenerRegistration extends GuardedTask {
    public final EventListenerProxy listener;
    public final MeasurementOwner owner;
    public final byte action;

    public MeasurementListenerRegistration(MeasurementOwner owner, EventListenerProxy listener, byte action) {
        super(owner, true);
        this.action = action;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Only action 0 registers; every other byte value unregisters.
        switch (action) {
            case 0:
                MeasurementClient h = owner.h;
                // The h field is read and checked when the task runs, not when it is built.
                CommonUtils2.checkNotNull(h);
                h.registerOnMeasurementEventListener(listener);
                break;
            default:
                MeasurementClient h2 = owner.h;
                CommonUtils2.checkNotNull(h2);
                h2.unregisterOnMeasurementEventListener(listener);
                break;
        }
    }
}
