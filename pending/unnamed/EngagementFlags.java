/*
 * Holds one static boolean flag, created once at class initialization from the measurement URI
 * with the value true.
 */
package unnamed;

import android.net.Uri;

public final class EngagementFlags {
   public static final BooleanFlag RESET_FIX_FLAG;

   static {
      Uri uri = MeasurementUriHolder.getMeasurementUri();
      RESET_FIX_FLAG = (new BookshelfSetCallbackLibraryParts(uri, true, true)).createWithFlag("measurement.fix_engagement_on_reset_analytics_data", true);
   }
}
