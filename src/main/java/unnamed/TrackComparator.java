package unnamed;

import java.util.Comparator;
import java.util.Date;

// The book list's orders by author (kinds 1 and 3), by last reading (kinds 2 and 4) and by series (kind 0), in the
// sort profiles that FeatureFlags picks (1 and 2: the alternate one, which compares titles by compareTitles; 3 and 4:
// the extended one). Ties fall back on the title, then on the id.
public final class TrackComparator implements Comparator {
    public final BaseBookListView owner;
    public final byte kind;

    public TrackComparator(BaseBookListView owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private static int compareNullsFirst(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.toUpperCase().compareTo(b.toUpperCase());
    }

    private int compareTitles(BookItem a, BookItem b) {
        String titleA = a.getTitle() == null ? "" : a.getTitle().toUpperCase();
        String titleB = b.getTitle() == null ? "" : b.getTitle().toUpperCase();
        int cmp = this.kind == 1 || this.kind == 2
                ? BaseBookListView.compareTitles(titleA, titleB)
                : BaseBookListView.compareTitlesTraditionalChinese(titleA, titleB);
        return cmp == 0 ? Long.compare(a.getId(), b.getId()) : cmp;
    }

    @Override
    public final int compare(Object first, Object second) {
        BookItem a = (BookItem) first;
        BookItem b = (BookItem) second;
        int cmp;
        switch (this.kind) {
            case 1:
            case 3:
                cmp = compareNullsFirst(a.getAuthorKana() != null ? a.getAuthorKana() : a.getAuthor(),
                        b.getAuthorKana() != null ? b.getAuthorKana() : b.getAuthor());
                break;
            case 2:
            case 4: {
                // The book read last comes first; books never opened come after all others.
                Date dateA = a.getOpenedDate();
                Date dateB = b.getOpenedDate();
                cmp = dateA == null ? (dateB == null ? 0 : 1) : (dateB == null ? -1 : dateB.compareTo(dateA));
                break;
            }
            default: {
                cmp = compareNullsFirst(a.getSeriesKana() != null ? a.getSeriesKana() : a.getSeries(),
                        b.getSeriesKana() != null ? b.getSeriesKana() : b.getSeries());
                if (cmp == 0) {
                    Integer volumeA = BaseBookListView.parseVolumeNumber(a);
                    Integer volumeB = BaseBookListView.parseVolumeNumber(b);
                    if (volumeA != null && volumeB != null) {
                        cmp = volumeA.compareTo(volumeB);
                    }
                }
                break;
            }
        }
        return cmp != 0 ? cmp : compareTitles(a, b);
    }
}
