package unnamed;

// The book list's rearranging by drag (BookListAdapter4.dragController): the list turns it off when the
// rearrange mode ends (BookListActivity.onFinishRearrangeClicked).
public final class BookListDragController {
    public boolean dragEnabled;

    public final void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }
}
