package unnamed;

// Opens the chapter at the given index of the table of contents.
public final class OpenChapterEvent implements ViewerMenuEvent {
    public final int index;

    public OpenChapterEvent(int index) {
        this.index = index;
    }
}
