package unnamed;

// Where the viewer's audio is: none playing (IDLE), paused, or playing.
public enum PlaybackState {
    IDLE,
    PAUSED,
    PLAYING
}
