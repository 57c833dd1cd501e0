/*
 * Defines one static boolean flag with a default of false, created by a flag factory bound to the
 * measurement URI. The factory also creates an id entry whose return value is discarded.
 */
package unnamed;

import android.net.Uri;

public final class UploadControllerFlags {
    public static final BooleanFlag uploadWaitFlag;

    static {
        Uri uri = MeasurementUriHolder.getMeasurementUri();
        BookshelfSetCallbackLibraryParts callback = new BookshelfSetCallbackLibraryParts(uri, true, true);
        callback.createWithId(0L, "measurement.id.upload_controller_wait_initialization");
        uploadWaitFlag = callback.createWithFlag("measurement.upload_controller.wait_initialization", false);
    }
}
