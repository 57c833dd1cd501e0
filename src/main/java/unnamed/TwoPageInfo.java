package unnamed;

// Shown when the viewer changes to two pages.
public final class TwoPageInfo extends InfoEvent {
    public static final TwoPageInfo INSTANCE = new TwoPageInfo();

    private TwoPageInfo() {
        super(null);
    }
}
