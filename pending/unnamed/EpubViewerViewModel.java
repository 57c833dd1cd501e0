package unnamed;

public class EpubViewerViewModel {
}
