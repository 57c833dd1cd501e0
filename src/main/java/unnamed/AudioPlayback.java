package unnamed;

// The viewer's audio as the menus control it: they pause it when they open over the page and let it play on.
public final class AudioPlayback {
    public final AudioHolder audio;
    // The PlaybackState.
    public final StateHolder state;

    public AudioPlayback(AudioHolder audio) {
        this.audio = audio;
        this.state = audio.playbackState;
    }

    public final void pause() {
        this.audio.pause();
    }

    public final void resume() {
        this.audio.resume();
    }
}
