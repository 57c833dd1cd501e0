package unnamed;

// The state of the book's audio that the audio bar shows.
public interface AudioState {
}
