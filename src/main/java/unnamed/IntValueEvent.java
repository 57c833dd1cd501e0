package unnamed;

// An event that carries one value to the screen's collectors.
public final class IntValueEvent {
    public final Object value;

    public IntValueEvent(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    public final Object getValue() {
        return this.value;
    }
}
