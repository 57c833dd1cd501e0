package unnamed;

// An action on a page list naming the entries it applies to by id.
public final class IdListAction {
    public final String[] ids;

    public IdListAction(String[] ids) {
        this.ids = ids;
    }
}
