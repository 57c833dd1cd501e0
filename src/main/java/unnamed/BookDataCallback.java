package unnamed;

// Told the sort order that the book list's sort dialog (ChoiceDialog) has chosen.
public interface BookDataCallback {
    void onResult(BookSorter sorter);
}
