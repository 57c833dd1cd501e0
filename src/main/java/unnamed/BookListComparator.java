/*
 * Orders book list entries by a criterion chosen with a byte code fixed at construction. Most ties
 * are passed to comparators held in the activity, in an array indexed by SortType ordinal. Each
 * branch casts both arguments to BookItem, so any other element type throws ClassCastException.
 * Missing series, dates, sort keys, volumes and ratings are placed explicitly and are never
 * compared to each other.
 */
package unnamed;

import java.util.Comparator;
import java.util.Date;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookListComparator implements Comparator {
    /**
     * Selects the branch in compare: 0 through 4 each have their own rule, and any other value
     * falls to the default branch.
     */
    public final byte sortOrder;
    /**
     * Supplies the fallback comparators, read afresh on every tie, and is the source of
     * getBookDate for the date order.
     */
    public final BookListActivity activity;

    public BookListComparator(final BookListActivity activity, final byte sortOrderIn) {
        this.sortOrder = sortOrderIn;
        this.activity = activity;
    }

    @Override
    public final int compare(Object first, Object second) {
        BookItem item1;
        BookItem item2;
        byte order;
        order = this.sortOrder;
        int result;
        switch (order) {
            case 0:
                item1 = (BookItem) first;
                item2 = (BookItem) second;

                // Author order joins the parsed author labels with no separator, so authors ["A",
                // "BC"] and ["AB", "C"] both give "ABC" and tie, which passes them to the DEFAULT
                // comparator.
                BookAuthor[] authors = BookAuthor.parseGroups(item1);
                StringBuilder names1 = new StringBuilder();

                int count = authors.length;

                int index;
                for (index = 0; index < count; index++) {
                    BookAuthor author = authors[index];
                    names1.append(author.label);
                }

                authors = BookAuthor.parseGroups(item2);

                StringBuilder names2 = new StringBuilder();

                count = authors.length;

                for (index = 0; index < count; index++) {
                    BookAuthor author = authors[index];
                    names2.append(author.label);
                }

                result = names1.toString().compareTo(names2.toString());
                if (result != 0) {
                    return result;
                }

                int comparisonResult = activity.comparators[SortType.DEFAULT.ordinal()].compare(item1, item2);
                return comparisonResult;

            case 1:
                item1 = (BookItem) first;

                item2 = (BookItem) second;

                // Title-reading order is descending because the arguments are swapped: readings
                // "a" and "b" give "b".compareTo("a"), which is positive, so "b" comes first.
                int result2 = item2.getTitleKana().compareTo(item1.getTitleKana());
                if (result2 != 0) {
                    return result2;
                }

                comparisonResult = activity.comparators[SortType.DEFAULT.ordinal()].compare(item1, item2);
                return comparisonResult;


            case 2:
                item1 = (BookItem) first;

                item2 = (BookItem) second;
                // Books without a series come first
                if (item1.getSeries() == null) {
                    if (item2.getSeries() == null) {
                        return 0;
                    }

                    return -1;
                }

                if (item2.getSeries() == null) {
                    return 1;
                }

                // With both series present, plain String order applies, and only an exact match
                // falls through to DEFAULT.
                int seriesResult = item1.getSeries().compareTo(item2.getSeries());
                if (seriesResult != 0) {
                    return seriesResult;
                }

                int comparisonResult2 = activity.comparators[SortType.DEFAULT.ordinal()].compare(item1, item2);
                return comparisonResult2;

            case 3:
                item1 = (BookItem) first;
                item2 = (BookItem) second;

                Date date1 = BookListActivity.getBookDate(item1);

                Date date2 = BookListActivity.getBookDate(item2);

                // Books with a date come first, newest first
                if (date1 == null) {
                    if (date2 == null) {
                        // Two undated books are ordered by the SECONDARY comparator, while a dated
                        // book always comes before an undated one.
                        return activity.comparators[SortType.SECONDARY.ordinal()].compare(item1, item2);
                    }

                    return 1;
                }

                if (date2 == null) {
                    return -1;
                }

                // Swapped arguments put later dates first; equal dates return 0 directly, with no
                // fallback comparator.
                int dateResult = date2.compareTo(date1);

                return dateResult;


            case 4:
                item1 = (BookItem) first;
                item2 = (BookItem) second;
                // New books come first
                if (item1.isNew() && item2.isNew()) {
                    result = 0;
                } else if (item1.isNew()) {
                    result = -1;
                } else if (item2.isNew()) {
                    result = 1;
                } else {
                    result = 0;
                }

                if (result == 0) {
                    return activity.comparators[SortType.SECONDARY.ordinal()].compare(item1, item2);
                }

                return result;

            default:
                item1 = (BookItem) first;

                item2 = (BookItem) second;

                Comparator[] comparators = activity.comparators;
                // Default order cascades through sort key, series index and rating, each
                // ascending. At every level a null value sorts before a present one: item1 null
                // against item2 present returns -1. Two nulls at any level skip the remaining
                // levels and go straight to DEFAULT.
                String sortName1 = item1.getSortKey();

                String sortName2 = item2.getSortKey();

                // Missing values sort after present ones
                if (sortName1 != null) {
                    if (sortName2 != null) {
                        result = sortName1.compareTo(sortName2);
                        if (result != 0) {
                            return result;
                        }

                        Integer volume1 = item1.getSeriesIndex();

                        Integer volume2 = item2.getSeriesIndex();


                        if (volume1 != null) {
                            if (volume2 != null) {
                                // Example: volumes 2 and 5 give a negative result, so volume 2
                                // comes first; equal volumes move on to rating.
                                result = volume1.compareTo(volume2);
                                if (result != 0) {
                                    return result;
                                }

                                Double rating1 = item1.getRating();

                                Double rating2 = item2.getRating();

                                if (rating1 != null) {
                                    if (rating2 != null) {
                                        result = rating1.compareTo(rating2);
                                        if (result != 0) {
                                            return result;
                                        }

                                        // When key, volume and rating are all equal, the DEFAULT
                                        // comparator decides.
                                        return comparators[SortType.DEFAULT.ordinal()].compare(item1, item2);
                                    }

                                    return 1;
                                }

                                if (rating2 == null) {
                                    return comparators[SortType.DEFAULT.ordinal()].compare(item1, item2);
                                }

                                return -1;
                            }

                            return 1;
                        } else if (volume2 == null) {
                            return comparators[SortType.DEFAULT.ordinal()].compare(item1, item2);
                        }

                        return -1;
                    }

                    return 1;
                }

                if (sortName2 == null) {
                    return comparators[SortType.DEFAULT.ordinal()].compare(item1, item2);
                }

                return -1;
        }
    }
}
