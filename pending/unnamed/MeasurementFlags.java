/*
 * Holds one boolean flag, read through the measurement Uri, keyed
 * "measurement.integration.disable_firebase_instance_id" and defaulting to false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
	public static final BooleanFlag integrationDisabledFlag;

	static {
		Uri uri = MeasurementUriHolder.getMeasurementUri();
		integrationDisabledFlag = (new BookshelfSetCallbackLibraryParts(uri, true, true)).createWithFlag("measurement.integration.disable_firebase_instance_id", false);
	}
}
