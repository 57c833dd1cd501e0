package unnamed;

// The rating that a book's category code carries. The 2xx codes (201, 202, 203, 209) are the "special"
// editions of categories 1, 2, 3 and 9 that the book list's category and kind filters set apart: read here as
// the adult ones (a guess from those filters), hidden under safe search and offered no series purchase.
public final class ContentRating {

    public static boolean isAdult(Integer category) {
        return category != null && category.intValue() / 100 == 2;
    }

    public static boolean isRestricted(Integer category) {
        return isAdult(category);
    }
}
