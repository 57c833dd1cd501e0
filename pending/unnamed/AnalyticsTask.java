/*
 * Runs one of seven measurement-client queries picked by the kind byte, and hands the client the
 * same BundleWaiter that receives the answer. The GuardedTask superclass is built with the owner
 * and true. execute does the query and onFinished gives the callback a null result. The owner's
 * client is read when execute runs, not at construction, so it must be set on the owner by then.
 * Each branch passes that client to checkNotNull before using it.
 */
package unnamed;

public final class AnalyticsTask extends GuardedTask {

    public final byte kind;
    public final BundleWaiter callback;
    public final MeasurementOwner owner;

    public AnalyticsTask(MeasurementOwner owner, BundleWaiter callback, byte kind) {
        super(owner, true);
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Kinds 0 to 5 map to fixed queries. Any other value, including a negative byte, falls
        // through to the session id query.
        switch (this.kind) {
            case 0:
                MeasurementClient client = this.owner.client;
                CommonUtils2.checkNotNull(client);
                client.getGmpAppId(callback);
                return;
            case 1:
                MeasurementClient client0 = this.owner.client;
                CommonUtils2.checkNotNull(client0);
                client0.getCachedAppInstanceId(callback);
                return;
            case 2:
                MeasurementClient client1 = this.owner.client;
                CommonUtils2.checkNotNull(client1);
                client1.generateEventId(callback);
                return;
            case 3:
                MeasurementClient client2 = this.owner.client;
                CommonUtils2.checkNotNull(client2);
                client2.getCurrentScreenName(callback);
                return;
            case 4:
                MeasurementClient client3 = this.owner.client;
                CommonUtils2.checkNotNull(client3);
                client3.getCurrentScreenClass(callback);
                return;
            case 5:
                MeasurementClient client4 = this.owner.client;
                CommonUtils2.checkNotNull(client4);
                client4.getAppInstanceId(callback);
                return;
            default:
                MeasurementClient client5 = this.owner.client;
                CommonUtils2.checkNotNull(client5);
                client5.getSessionId(callback);
        }
    }

    @Override
    public final void onFinished() {
        // Every kind, the default included, makes the same call, so the callback always receives
        // null here.
        switch (this.kind) {
            case 0:
                this.callback.onResult(null);
                return;
            case 1:
                this.callback.onResult(null);
                return;
            case 2:
                this.callback.onResult(null);
                return;
            case 3:
                this.callback.onResult(null);
                return;
            case 4:
                this.callback.onResult(null);
                return;
            case 5:
                this.callback.onResult(null);
                return;
            default:
                this.callback.onResult(null);
        }
    }
}
