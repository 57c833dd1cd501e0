package unnamed;

// A save of the finish-reading selection that the server answered with another status than 200: the status.
public final class LoadFailed extends ReadingEvent {
    public final int value;

    public LoadFailed(int value) {
        this.value = value;
    }
}
