package unnamed;

// A book list load that the server answered with another status than 200: the status.
public final class LoadFailed {
    public final int value;

    public LoadFailed(int value) {
        this.value = value;
    }
}
