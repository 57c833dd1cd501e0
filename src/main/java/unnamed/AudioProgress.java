package unnamed;

// The time label and position of the playing audio.
public final class AudioProgress implements AudioState {
    public final String label;
    public final int position;

    public AudioProgress(String label, int position) {
        this.label = label;
        this.position = position;
    }
}
