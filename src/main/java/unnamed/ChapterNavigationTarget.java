package unnamed;

/** Where a page turn or a chapter jump goes; NONE when it stays. */
public enum ChapterNavigationTarget {
    NONE
}
