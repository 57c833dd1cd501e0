package unnamed;

/** A store page to open, named by the link that the viewer was started with. */
public final class EventPayloadB extends ErrorThrower {
    public final String value;

    public EventPayloadB(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EventPayloadB && value.equals(((EventPayloadB) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
