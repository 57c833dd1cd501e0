/*
 * Holds a single static boolean flag, created once at class load, whose default value is false.
 */
package unnamed;

public final class ConflictingApiFlags {
        public static final BooleanFlag CONFLICTING_APIS_FLAG = new BookshelfSetCallbackLibraryParts(MeasurementUriHolder.getMeasurementUri(), true, true).createBooleanFlag("measurement.remove_conflicting_first_party_apis.dev", false);
    }
