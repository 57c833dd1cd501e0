/*
 * Runs one of two teardown actions for a ReviewServiceConnection, chosen by type: type 0 unbinds
 * the Android service connection, and any other type unlinks a binder death recipient.
 */
package unnamed;

public final class ConnectionCleanupTask extends ThreadTask {

    public final Object target;
    public final byte type;

    public ConnectionCleanupTask(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (type) {
            case 0:
                ReviewServiceConnection bridge = (ReviewServiceConnection) target;
                // With no runner bound there is nothing to unbind, so only onBinderDied runs.
                if (bridge.taskRunner == null) {
                    bridge.onBinderDied();
                } else {
                    bridge.serviceBridge.log("Unbind from service.");
                    // The unbind call needs connector, so connector is cleared to null only
                    // afterwards.
                    bridge.context.unbindService(bridge.connector);
                    bridge.connected = false;
                    bridge.taskRunner = null;
                    bridge.connector = null;
                    bridge.onBinderDied();
                }
                break;
            default:
                ServiceConnector binder = (ServiceConnector) target;
                ReviewServiceConnection c = (ReviewServiceConnection) binder.owner;
                c.serviceBridge.log("unlinkToDeath");
                // asBinder is read from taskRunner before taskRunner is cleared.
                c.taskRunner.asBinder().unlinkToDeath(c.deathRecipient, 0);
                c.taskRunner = null;
                c.connected = false;
        }
    }
}
