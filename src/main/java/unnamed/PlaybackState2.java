package unnamed;

// The state of the reader's audio playback, as the screens show it.
public abstract class PlaybackState2 {
}
