package unnamed;

// Shown when the book has audio.
public final class AudioInfo extends InfoEvent {
    public static final AudioInfo INSTANCE = new AudioInfo();

    private AudioInfo() {
        super(null);
    }
}
