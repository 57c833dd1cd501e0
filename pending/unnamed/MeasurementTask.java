/*
 * Runnable that answers a ResultCallback3 from the service's ConsentManager (field c), with its
 * behaviour picked by the mode fixed at construction. Mode 0 opens and closes an app-id session,
 * builds request info and submits an UploadTask that carries the callback. Any other mode replies
 * through the database with the measurement-enabled flag.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultCallback3 callback;
    public final byte mode;

    public MeasurementTask(AppMeasurementDynamiteService service, ResultCallback3 callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        // Only 0 is matched explicitly; any other byte, such as 1 or 7, takes the default branch.
        switch (mode) {
            case 0: {
                AppIdRequest appIdRequest = this.service.c.getAppIdRequest();
                ResultCallback3 callback = this.callback;
                // The session is begun and ended before createInfo(false) runs, so the info is
                // built after the session closes.
                appIdRequest.beginSession();
                appIdRequest.endSession();
                RequestInfo requestInfo = appIdRequest.createInfo(false);
                appIdRequest.submit(new UploadTask(appIdRequest, requestInfo, callback, (byte) 20));
                break;
            }
            default: {
                AppMeasurementDynamiteService service = this.service;
                DatabaseStore database = service.c.database;
                ConsentManager.checkNotNull(database);
                ConsentManager measurement = service.c;
                Boolean bool = measurement.measurementEnabled;
                // A null flag is answered with false; this check must come before the unboxing
                // below, which would throw NullPointerException on null.
                if (bool == null) {
                    database.reply(this.callback, false);
                    return;
                }
                boolean defaultEnabled = measurement.measurementEnabled;
                if (defaultEnabled) {
                    database.reply(this.callback, true);
                } else {
                    database.reply(this.callback, false);
                }
                break;
            }
        }
    }
}
