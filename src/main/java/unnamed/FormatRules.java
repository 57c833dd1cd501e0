package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Rules on a book's file format (BookItem.getFileFormat) that the continuations screen applies: formats sold as a
 * single volume list no continuations, and formats that the safe-search filter hides. The format names are hidden
 * strings of the app, so the sets start empty.
 */
public final class FormatRules {
    public static final Set<String> singleVolumeFormats = new HashSet<>();
    public static final Set<String> filteredFormats = new HashSet<>();

    public static boolean isSingleVolume(String format) {
        return format != null && singleVolumeFormats.contains(format);
    }

    public static boolean isExcluded(String format) {
        return format != null && filteredFormats.contains(format);
    }
}
