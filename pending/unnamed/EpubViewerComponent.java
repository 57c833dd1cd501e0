package unnamed;

public interface EpubViewerComponent {
}
