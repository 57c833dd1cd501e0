package unnamed;

public class EpubViewerValueListener {
}
