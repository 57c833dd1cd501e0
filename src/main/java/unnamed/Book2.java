/*
 * Turns a spread of up to two pages into page entries that share one page index. A subclass
 * decides, through isEnabled, which page sits on the left.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Book2 {

    public int start;
    public int end;

    public abstract boolean isEnabled();

    // Adds the non-null pages under one index, second page first (on the left) when enabled.
    public final int collectEntries(ArrayList pageEntryList, OverlayBuilder page1, OverlayBuilder page2, int nextPageIndex) {
        int pageIndex = nextPageIndex;

        // With both pages null no entry is added and the index is not consumed.
        if (page1 == null && page2 == null) {
            return pageIndex;
        }

        if (isEnabled()) {
            if (page2 != null) {
                pageEntryList.add(new PageEntry(page2, PageInfo.LEFT, pageIndex));
            }
            if (page1 != null) {
                pageEntryList.add(new PageEntry(page1, PageInfo.RIGHT, pageIndex));
            }
        } else {
            if (page1 != null) {
                pageEntryList.add(new PageEntry(page1, PageInfo.LEFT, pageIndex));
            }
            if (page2 != null) {
                pageEntryList.add(new PageEntry(page2, PageInfo.RIGHT, pageIndex));
            }
        }
        // The index advances once per spread even when only one page was added; index 3 with page2
        // null adds page1 at 3 and returns 4.
        pageIndex++;

        return pageIndex;
    }

}
