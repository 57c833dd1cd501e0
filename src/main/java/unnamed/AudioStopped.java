package unnamed;

// Audio that has stopped.
public final class AudioStopped implements AudioState {
    public final String title;

    public AudioStopped(String title) {
        this.title = title;
    }
}
