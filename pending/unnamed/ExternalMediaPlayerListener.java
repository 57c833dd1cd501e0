package unnamed;

public interface ExternalMediaPlayerListener {
}
