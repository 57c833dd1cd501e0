package unnamed;

/** Checks on a book's content id in the book lists. */
public final class TextRules {
    // A content whose download task is registered with TaskManager is busy and is left out.
    public static boolean isRestricted(String contentId) {
        return contentId != null && TaskManager.getItem(contentId) != null;
    }
}
