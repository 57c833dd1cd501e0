package unnamed;

public class EpubViewerInsetsListener {
}
