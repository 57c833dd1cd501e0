package unnamed;

// The parts of the open viewer that its event handling drives (ReaderViewModel.components): the audio that the
// pages play and its playback.
public final class ViewerComponents {
    public final AudioHolder audio;
    public final AudioPlayback playback;

    public ViewerComponents(AudioHolder audio) {
        this.audio = audio;
        this.playback = new AudioPlayback(audio);
    }
}
