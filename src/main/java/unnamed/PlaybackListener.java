package unnamed;

// Hears where the playing media is (EpubLoader reports once a second): the position in milliseconds and as m:ss.
public interface PlaybackListener {
    void onProgress(int positionMillis, String positionText);
}
