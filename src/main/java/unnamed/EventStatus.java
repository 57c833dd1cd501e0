package unnamed;

/** The status code that a book event carries when its record gives none. */
public enum EventStatus {
    DEFAULT(0);

    public final int value;

    EventStatus(int value) {
        this.value = value;
    }
}
