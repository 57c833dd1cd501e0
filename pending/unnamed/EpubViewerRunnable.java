package unnamed;

public class EpubViewerRunnable {
}
