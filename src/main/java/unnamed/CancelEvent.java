package unnamed;

/** The answer of a reader dialog that was closed without a choice; name is the asset it asked about. */
public final class CancelEvent extends NamedItem {
    public CancelEvent(String name) {
        super(name);
    }
}
