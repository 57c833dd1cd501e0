/*
 * When the class is first loaded, builds three boolean flags, each defaulting to true, from a
 * factory bound to the measurement URI. Only the ad impression double-conversion flag is kept in a
 * field.
 */
package unnamed;

import android.net.Uri;

/**
 * The class for getting the Flag data of measurement.
 */
public final class MeasurementFlags5 {

    public static final BooleanFlag convertValueToDoubleFlag;


    static {
        Uri measurementUri = MeasurementUriHolder.getMeasurementUri();
        BookshelfSetCallbackLibraryParts factory = new BookshelfSetCallbackLibraryParts(measurementUri, true, true);
        convertValueToDoubleFlag =
                factory.createWithFlag("measurement.service.ad_impression.convert_value_to_double", true);
      // The two remaining flags are created, but their results are not stored.
      factory.createWithFlag("measurement.service.separate_public_internal_event_blacklisting", true);
      factory.createWithFlag("measurement.service.ad_impression", true);
    }
}
