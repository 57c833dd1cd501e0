package unnamed;

import android.net.Uri;

/**
 * Measurement service flags.
 */
public final class MeasurementFlags4 {

    /**
     * Flag for the stop-bundling fix, off by default.
     */
    public static final BooleanFlag fixStopBundlingFlag;

    static {
        Uri uri = MeasurementUriHolder.getMeasurementUri();
        BookshelfSetCallbackLibraryParts bc = new BookshelfSetCallbackLibraryParts(uri, true, true);
        // The flag reads false unless a value is set under this name.
        fixStopBundlingFlag = bc.createWithFlag("measurement.service.fix_stop_bundling_bug", false);
    }
}
