package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

// The list behind the add-to-shelf dialog (BookDialog's data, BookshelfClickHandler kind 0): the chosen books
// are put on the shelf in the background (updateRows) or at once (insertRows), and the list is read again.
public interface BaseStore {
    void updateRows(long shelfId, List chosen, Map book, ArrayList pages);

    void insertRows(long shelfId, List chosen, Map book, ArrayList pages);

    LinkedList loadItems();
}
