package unnamed;

// Audio that plays: its title, time label, position and length.
public final class AudioPlaying implements AudioState {
    public final String title;
    public final String label;
    public final Integer position;
    public final int duration;

    public AudioPlaying(String title, String label, Integer position, int duration) {
        this.title = title;
        this.label = label;
        this.position = position;
        this.duration = duration;
    }
}
