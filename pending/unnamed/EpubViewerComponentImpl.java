package unnamed;

public class EpubViewerComponentImpl {
}
