/*
 * Adapts an EventHandler to the AppEventListener interface for AppMeasurementDynamiteService.
 * onEvent passes both strings, the bundle and the long straight to the handler. A RemoteException
 * from the handler does not propagate: it is logged as an error through the state of the service's
 * consent manager.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerAdapter implements AppEventListener {
    public final EventHandler listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerAdapter(AppMeasurementDynamiteService appMeasurementDynamiteService, EventHandler eventHandler) {
        this.service = appMeasurementDynamiteService;
        this.listener = eventHandler;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        try {
            this.listener.handle(str, str2, bundle, j);
        } catch (RemoteException e) {
            ConsentManager consentManager = this.service.c;
            // The service's manager may be unset; in that case the exception is swallowed without
            // any logging.
            if (consentManager != null) {
                ConsentState consentState = consentManager.state;
                ConsentManager.checkInitialized(consentState);
                consentState.logger.error("Event listener threw exception", e);
            }
        }
    }
}
