package unnamed;

import java.util.ArrayList;

// The books' content types with the label that names each, as the book detail screen shows them
// (BookDetailViewActivity: codes 1 to 9, and 201, 202, 203 and 209 for the first three and the ninth); the list
// cells show the label of a book's code (BookListItemView2.getLabelFor).
public final class BookTypeLabel {
    public static final ArrayList entries = new ArrayList();

    static {
        add(1, 2131886409);
        add(201, 2131886409);
        add(2, 2131886410);
        add(202, 2131886410);
        add(3, 2131886407);
        add(203, 2131886407);
        add(4, 2131886424);
        add(5, 2131886413);
        add(6, 2131886404);
        add(7, 2131886422);
        add(8, 2131886423);
        add(9, 2131886414);
        add(209, 2131886414);
    }

    public final int id;
    public final int labelRes;

    public BookTypeLabel(int id, int labelRes) {
        this.id = id;
        this.labelRes = labelRes;
    }

    private static void add(int id, int labelRes) {
        entries.add(new BookTypeLabel(id, labelRes));
    }
}
