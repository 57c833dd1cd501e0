/*
 * Defines two boolean flags, each defaulting to false, that are built once, on first use of the
 * class, by one flag factory tied to the measurement URI.
 */
package unnamed;

import android.net.Uri;

public final class AdmobPlusRemovalFlags {
    public static final BooleanFlag clientDevFlag;
    public static final BooleanFlag serviceFlag;

    static {
        Uri uri = MeasurementUriHolder.getMeasurementUri();
        BookshelfSetCallbackLibraryParts flags = new BookshelfSetCallbackLibraryParts(uri, true, true);

        clientDevFlag = flags.createWithFlag("measurement.admob_plus_removal.client.dev", false);
        serviceFlag = flags.createWithFlag("measurement.admob_plus_removal.service", false);
    }
}
