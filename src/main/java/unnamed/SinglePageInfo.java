package unnamed;

// Shown when the viewer changes to one page.
public final class SinglePageInfo extends InfoEvent {
    public static final SinglePageInfo INSTANCE = new SinglePageInfo();

    private SinglePageInfo() {
        super(null);
    }
}
