package unnamed;

// One change of the reader's page margins, handed to the style menu's observers.
public final class StateUpdate {
    public final PageMargins margins;

    public StateUpdate(PageMargins margins) {
        this.margins = margins;
    }
}
