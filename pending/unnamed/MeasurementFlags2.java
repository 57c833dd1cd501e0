/*
 * Builds a boolean flag for pruning stored config at class load, defaulting to false, from a flag
 * factory bound to the measurement URI.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 {
   public static final BooleanFlag pruneEesConfig;

   static {
      Uri uri = MeasurementUriHolder.getMeasurementUri();
      BookshelfSetCallbackLibraryParts flags = new BookshelfSetCallbackLibraryParts(uri, true, true);
      flags.createWithId(0L, "measurement.id.prune_ees_config");
      pruneEesConfig = flags.createWithFlag("measurement.fix_high_memory.prune_ees_config", false);
   }
}
