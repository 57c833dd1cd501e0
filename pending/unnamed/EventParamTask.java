/*
 * A task whose mode byte picks which client call receives the stored Bundle when execute runs:
 * mode 0 sets a conditional user property, mode 1 sets third-party consent, and any other value
 * sets default event parameters. Each branch reads the client from the MeasurementOwner at execute
 * time and checks it is not null before the call.
 */
package unnamed;

import android.os.Bundle;

public final class EventParamTask extends GuardedTask {

    public final byte mode;
    public final Bundle extras;
    public final MeasurementOwner measurementService;

    public EventParamTask(MeasurementOwner serviceInstance, Bundle extras, byte mode) {
        super(serviceInstance, true);
        this.mode = mode;
        this.extras = extras;
        this.measurementService = serviceInstance;
    }

    @Override
    public final void execute() {
        MeasurementClient client;
        switch (mode) {
            case 0:
                client = this.measurementService.client;
                CommonUtils2.checkNotNull(client);
                // startTime is inherited, not set here; the first two modes pass it along with the
                // bundle, the default mode does not.
                client.setConditionalUserProperty(this.extras, startTime);
                return;

            case 1:
                client = this.measurementService.client;
                CommonUtils2.checkNotNull(client);
                client.setConsentThirdParty(this.extras, startTime);
                return;

            default:
                client = this.measurementService.client;
                CommonUtils2.checkNotNull(client);
                client.setDefaultEventParameters(this.extras);
                return;
        }
    }

}
