package unnamed;

// A load that the screen asks for again: the value that the pending request carried.
public final class LoadAction {
    public final Object value;

    public LoadAction(Object value) {
        this.value = value;
    }
}
