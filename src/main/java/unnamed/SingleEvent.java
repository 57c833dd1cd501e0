package unnamed;

// An event that a view model posts once: the screen takes its content only the first time it looks.
public final class SingleEvent {
    public final Object content;
    public boolean handled;

    public SingleEvent(Object content) {
        this.content = content;
    }

    public final Object getIfUnhandled() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }
}
