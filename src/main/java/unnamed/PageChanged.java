package unnamed;

// The viewer moved to another page (the page slider was let go on it).
public final class PageChanged {
    public final int page;

    public PageChanged(int page) {
        this.page = page;
    }
}
