/*
 * Kinds 0, 1 and 3 unwrap the BookItem held in each SymbolNode, while kind 2 and any other kind
 * cast the arguments straight to BookItem and hand them to compareItems. Kinds 1 and 3 order by
 * series name, then series index, then rating, passing remaining ties to a new comparator of kind
 * 2 or kind 4 respectively. compareItems orders by upper-cased title for kind 2 and by
 * first-character width and volume number for every other kind.
 */
package unnamed;

import java.util.Comparator;

// Orders book items; the kind selects which fields are compared and in which order.
public final class TitleComparator implements Comparator
{
    public final BookListAdapter helper;
    /**
     * Fixed at construction; selects the branch in both compare and compareItems.
     */
    public final byte kind;

    public TitleComparator(final BookListAdapter helper, final byte kind)
    {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public int compare(final Object node1, final Object node2)
    {
        switch (kind)
        {
            case 0:
            {
                final BookItem item1 = ((SymbolNode) node1).value;
                final BookItem item2 = ((SymbolNode) node2).value;
                // Kind 0 sorts ratings ascending with null first; e.g. 3.5 against 4.0 is
                // negative, and 4.0 against 4.0 with ids 7 and 9 gives Long.compare(9, 7) = 1,
                // placing id 9 first.
                final Double score1 = item1.getRating();
                final Double score2 = item2.getRating();
                if (score1 == null)
                {
                    if (score2 != null) return -1;
                    // equal scores fall back to descending id
                    return Long.compare(item2.getId(), item1.getId());
                }
                if (score2 == null) return 1;
                final int cmp = score1.compareTo(score2);
                if (cmp != 0) return cmp;
                return Long.compare(item2.getId(), item1.getId());
            }
            case 1:
            {
                final BookItem item1 = ((SymbolNode) node1).value;
                final BookItem item2 = ((SymbolNode) node2).value;
                final String group1 = item1.getSeries();
                final String group2 = item2.getSeries();
                if (group1 == null)
                {
                    if (group2 != null) return -1;
                    // Both series null: a kind-2 comparator settles it by title, then id.
                    return new TitleComparator(helper, (byte) 2).compareItems(item1, item2);
                }
                if (group2 == null) return 1;
                // Series that differ by String.compareTo are ordered by the adapter's
                // compareNames, and only if that reports a tie do ids decide, ascending.
                if (group1.compareTo(group2) != 0)
                {
                    final int cmp = BookListAdapter.compareNames(group1, group2);
                    if (cmp != 0) return cmp;
                    return Long.compare(item1.getId(), item2.getId());
                }
                // Same series: index ascending, then rating ascending, each with null first, and a
                // full tie goes to title order.
                final Integer index1 = item1.getSeriesIndex();
                final Integer index2 = item2.getSeriesIndex();
                if (index1 == null)
                {
                    if (index2 != null) return -1;
                    return new TitleComparator(helper, (byte) 2).compareItems(item1, item2);
                }
                if (index2 == null) return 1;
                if (index1.compareTo(index2) != 0) return index1.compareTo(index2);
                final Double score1 = item1.getRating();
                final Double score2 = item2.getRating();
                if (score1 == null)
                {
                    if (score2 != null) return -1;
                    return new TitleComparator(helper, (byte) 2).compareItems(item1, item2);
                }
                if (score2 == null) return 1;
                if (score1.compareTo(score2) != 0) return score1.compareTo(score2);
                return new TitleComparator(helper, (byte) 2).compareItems(item1, item2);
            }
            case 2:
                // Kind 2 receives BookItem objects directly, not SymbolNode wrappers, so passing
                // SymbolNode objects here throws ClassCastException.
                return compareItems((BookItem) node1, (BookItem) node2);
            case 3:
            {
                final BookItem item1 = ((SymbolNode) node1).value;
                final BookItem item2 = ((SymbolNode) node2).value;
                final String group1 = item1.getSeries();
                final String group2 = item2.getSeries();
                if (group1 == null)
                {
                    if (group2 != null) return -1;
                    // Kind 3 mirrors kind 1 but hands ties to a kind-4 comparator, whose
                    // compareItems takes the volume-number branch.
                    return new TitleComparator(helper, (byte) 4).compareItems(item1, item2);
                }
                if (group2 == null) return 1;
                if (group1.compareTo(group2) != 0)
                {
                    // Differing series return compareNamesTraditional directly, with no id
                    // fallback as in kind 1.
                    return BookListAdapter.compareNamesTraditional(group1, group2);
                }
                final Integer index1 = item1.getSeriesIndex();
                final Integer index2 = item2.getSeriesIndex();
                if (index1 == null)
                {
                    if (index2 != null) return -1;
                    return new TitleComparator(helper, (byte) 4).compareItems(item1, item2);
                }
                if (index2 == null) return 1;
                if (index1.compareTo(index2) != 0) return index1.compareTo(index2);
                final Double score1 = item1.getRating();
                final Double score2 = item2.getRating();
                if (score1 == null)
                {
                    if (score2 != null) return -1;
                    return new TitleComparator(helper, (byte) 4).compareItems(item1, item2);
                }
                if (score2 == null) return 1;
                if (score1.compareTo(score2) != 0) return score1.compareTo(score2);
                return new TitleComparator(helper, (byte) 4).compareItems(item1, item2);
            }
            default:
                // Any kind outside 0 to 3 also takes raw BookItems, and compareItems then runs its
                // volume-number branch.
                return compareItems((BookItem) node1, (BookItem) node2);
        }
    }

    public int compareItems(final BookItem item1, final BookItem item2)
    {
        switch (kind)
        {
            case 2:
            {
                final String title1 = item1.getTitle();
                // Titles are upper-cased before comparing, so "abc" and "ABC" tie and fall to
                // ascending id; a null title sorts first.
                final String upper1 = title1 == null ? null : item1.getTitle().toUpperCase();
                final String title2 = item2.getTitle();
                final String upper2 = title2 == null ? null : item2.getTitle().toUpperCase();
                if (upper1 == null)
                {
                    if (upper2 != null) return -1;
                    return Long.compare(item1.getId(), item2.getId());
                }
                if (upper2 == null) return 1;
                if (upper1.compareTo(upper2) == 0) return Long.compare(item1.getId(), item2.getId());
                // Titles that still differ are ordered by compareNames, with ascending id as the
                // last tie-break.
                final int cmp = BookListAdapter.compareNames(upper1, upper2);
                if (cmp != 0) return cmp;
                return Long.compare(item1.getId(), item2.getId());
            }
            default:
            {
                // A null volume number means the adapter found none for that item.
                final Integer number1 = BookListAdapter.extractVolumeNumber(item1);
                final Integer number2 = BookListAdapter.extractVolumeNumber(item2);
                final boolean hasNumber1 = number1 != null;
                final boolean hasNumber2 = number2 != null;
                final String t1, t2, t3, t4;
                t1 = item1.getTitle().toUpperCase();
                t2 = item2.getTitle().toUpperCase();
                // Only the first character's encoded length under the platform default charset is
                // tested, so an ASCII letter counts as one byte while most other characters do
                // not.
                t3 = t1.substring(0, 1);
                t4 = t2.substring(0, 1);
                // single-byte first character and no number
                final boolean plain1 = t3.getBytes().length == 1 && !hasNumber1;
                final boolean plain2 = t4.getBytes().length == 1 && !hasNumber2;
                // Plain titles sort before all others, and two plain titles use String.compareTo
                // on the upper-cased forms, e.g. "APPLE" before "BOOK".
                if (plain1)
                {
                    if (plain2) return t1.compareTo(t2);
                    return -1;
                }
                if (plain2) return 1;
                // Among non-plain items, numbered ones come before unnumbered ones and numbers
                // ascend, e.g. volume 2 before volume 10.
                if (hasNumber1)
                {
                    if (!hasNumber2) return -1;
                    if (number1 > number2) return 1;
                    // Reached only when number1 is not greater, so this branch means equal
                    // numbers, which fall to compareNamesTraditional on the titles.
                    if (number1 >= number2) return BookListAdapter.compareNamesTraditional(t1, t2);
                    return -1;
                }
                if (hasNumber2) return 1;
                // Neither plain nor numbered: compareNamesTraditional alone orders the upper-cased
                // titles.
                return BookListAdapter.compareNamesTraditional(t1, t2);
            }
        }
    }
}
