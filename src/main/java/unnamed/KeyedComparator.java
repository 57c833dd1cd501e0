/*
 * Provides one comparator class whose kind byte picks among unrelated orderings: play order of
 * navigation points, downloaded books by file name or by access date, render jobs by priority then
 * sequence, views by top edge, book items by local flag and title, plain strings, bookshelf cells
 * by index, dotted version strings, and scopes by URI. Any other kind compares Long values. Each
 * case casts both arguments to its own type, so passing the wrong type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Date;

public final class KeyedComparator implements Comparator {
    /**
     * Fixed per instance; kinds 0 to 2 and 4 to 11 have their own cases in compare.
     */
    public final byte kind;

    public KeyedComparator(byte kind) {
        this.kind = kind;
    }

    // Reads the two numbers after the first and the last dot; an empty array means missing, invalid or below 1.
    public static int[] parseVersion(String version) {
        int firstDot = version.indexOf(".");
        int lastDot = version.lastIndexOf(".");
        // With fewer than two dots firstDot equals lastDot, including both being -1, so the result
        // is an empty array. For "1.2.3" the dots are at 1 and 3, giving [2, 3].
        if(firstDot < lastDot) {
            String middlePart = version.substring(firstDot + 1, lastDot);
            String lastPart = version.substring(lastDot + 1);
            try {
                int middle = Integer.parseInt(middlePart);
                int last = Integer.parseInt(lastPart);
                if(middle < 1) {
                    return new int[0];
                }

                if(last < 1) {
                    return new int[0];
                }

                int[] parts = new int[2];
                parts[0] = middle;
                parts[1] = last;
                return parts;
            }
            catch(NumberFormatException e) {
                return new int[0];
            }
        }

        return new int[0];
    }

    @Override
    public final int compare(Object object0, Object object1) {
        switch(this.kind) {
            case 0: {
                NavPoint first = (NavPoint)object0;
                NavPoint second = (NavPoint)object1;
                return first.playOrder - second.playOrder;
            }
            case 1: {
                return ((DownloadedBook)object0).fileName.compareTo(((DownloadedBook)object1).fileName);
            }
            case 2: {
                // Most recently accessed first; books without a date follow, ordered by file name.
                DownloadedBook first = (DownloadedBook)object0;
                DownloadedBook second = (DownloadedBook)object1;
                Date firstAccessed = first.lastAccessed;
                Date secondAccessed = second.lastAccessed;
                if(firstAccessed != null) {
                    if(secondAccessed == null) {
                        return -1;
                    }

                    // Arguments are swapped so the later date sorts first.
                    return secondAccessed.compareTo(firstAccessed);
                }

                if(secondAccessed != null) {
                    return 1;
                }

                return first.fileName.compareTo(second.fileName);
            }
            case 4: {
                RenderJob first = (RenderJob)object0;
                RenderJob second = (RenderJob)object1;
                int difference = first.priority - second.priority;
                if(difference != 0) {
                    return difference;
                }

                // Equal priorities fall back to sequence, lower sequence first.
                return (int)(first.sequence - second.sequence);
            }
            case 5: {
                View first = (View)object0;
                View second = (View)object1;
                // Smaller top coordinate, meaning higher on screen, sorts first.
                return first.getTop() - second.getTop();
            }
            case 6: {
                // Non-local items before local ones, then by title with null titles first.
                BookItem first = (BookItem)object0;
                BookItem second = (BookItem)object1;
                // Returns -1 when only the first item is not local.
                if(!first.isLocal() && second.isLocal()) {
                    return -1;
                }

                if(first.isLocal() && !second.isLocal()) {
                    return 1;
                }

                String firstTitle = first.getTitle();
                String secondTitle = second.getTitle();
                if(firstTitle != null) {
                    if(secondTitle == null) {
                        return 1;
                    }

                    return firstTitle.compareTo(secondTitle);
                }

                if(secondTitle == null) {
                    return 0;
                }

                return -1;
            }
            case 7: {
                // By name first, then like case 6.
                BookItem first = (BookItem)object0;
                BookItem second = (BookItem)object1;
                int nameOrder = first.getTitle().compareTo(second.getTitle());
                if(nameOrder != 0) {
                    return first.getTitle().compareTo(second.getTitle());
                }

                // Reached only for equal titles, so here only the local flag can still separate
                // the two items.
                if(!first.isLocal() && second.isLocal()) {
                    return -1;
                }

                if(first.isLocal() && !second.isLocal()) {
                    return 1;
                }

                String firstTitle = first.getTitle();
                String secondTitle = second.getTitle();
                if(firstTitle != null) {
                    if(secondTitle == null) {
                        return 1;
                    }

                    return firstTitle.compareTo(secondTitle);
                }

                if(secondTitle == null) {
                    return 0;
                }

                return -1;
            }
            case 8: {
                return ((String)object0).compareTo(((String)object1));
            }
            case 9: {
                BookshelfCellState first = (BookshelfCellState)object0;
                BookshelfCellState second = (BookshelfCellState)object1;
                return first.index - second.index;
            }
            case 10: {
                // Both strings are parsed first, so any version that fails the dot or number rules
                // is compared as an empty array.
                return CommonUtils.compareIntArrays(KeyedComparator.parseVersion(((String)object0)), KeyedComparator.parseVersion(((String)object1)));
            }
            case 11: {
                // Scopes are ordered by the string order of their URIs.
                return ((Scope)object0).getScopeUri().compareTo(((Scope)object1).getScopeUri());
            }
            // Kind 3 and any kind above 11 treat both arguments as Long and compare their numeric
            // values.
            default: {
                return Long.compare(((Long)object0).longValue(), ((Long)object1).longValue());
            }
        }
    }
}
