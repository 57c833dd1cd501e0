package unnamed;

import java.io.File;

// Effect under the name its users write (the first commit's Absent3, DialogHolder, EmptyAdapter, FormBody extend
// it; its callers call Effect's showFullscreenDialog, isNotDefault, the argument checks through it), with the static
// helpers of the book lists (a content type's confirmation, a book file's presence).
public class PageCacheUtils extends Effect {

    // A content type other than the default (0), which needs a confirmation before it is downloaded.
    public static boolean isNotDefault(int contentType) {
        return contentType != 0;
    }

    // A stored value that is set (a book record's value that the shelf's predicates look for).
    public static boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }

    // Whether the book's file is on the device.
    public static boolean isCached(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
