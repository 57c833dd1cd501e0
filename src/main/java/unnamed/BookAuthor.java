/*
 * Splits a BookItem's author array into triples and builds one BookAuthor per triple from its
 * second entry (label) and upper-cased third entry (code). Both parse methods run the same steps.
 */
package unnamed;

public final class BookAuthor {

    public String label;
    public String code;

    public static BookAuthor[] parseGroups(BookItem authors) {
        String[] data = authors.getAuthors();

        // One BookAuthor per started triple: 7 entries give ceil(7/3.0) = 3 groups, and an empty
        // array gives an empty result.
        int size = (int) Math.ceil(data.length / 3.0);
        final BookAuthor[] result = new BookAuthor[size];
        int group = 0;
        for (int i = 0; i < size; ++i) {
            // Each group holds three values: the first is skipped, then label and code.
            String label = ++group > data.length - 1 ? "" : data[group];
            String author = ++group > data.length - 1 ? "" : data[group];
            author = author.toUpperCase();

            BookAuthor item = new BookAuthor();
            item.label = label;
            item.code = author;

            result[i] = item;
            // Steps over the first entry of the next triple, so index 0 and every third index
            // after it are never read.
            ++group;
        }
        return result;
    }
    public static BookAuthor[] parseGroupsVariant(BookItem authors) {
        String[] data = authors.getAuthors();

        int size = (int) Math.ceil(data.length / 3.0);
        final BookAuthor[] result = new BookAuthor[size];
        int group = 0;
        for (int i = 0; i < size; ++i) {
            // Each group holds three values: the first is skipped, then label and code.
            String label = ++group > data.length - 1 ? "" : data[group];
            String author = ++group > data.length - 1 ? "" : data[group];
            author = author.toUpperCase();

            BookAuthor item = new BookAuthor();
            item.label = label;
            item.code = author;

            result[i] = item;
            ++group;
        }
        return result;
    }
}
