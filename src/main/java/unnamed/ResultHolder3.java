package unnamed;

// Holds the reader's settings store that the component graph provides.
public final class ResultHolder3 {
    public final Object store;

    public ResultHolder3(Object store) {
        this.store = store;
    }
}
