package unnamed;

public class EpubViewerFlowCollector {
}
