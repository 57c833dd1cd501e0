package unnamed;

/**
 * The EPUB viewer's UI state once the book is loaded.
 */
public final class LoadedUiState extends SharedKeyBase {
    public final EpubViewerUiState state;

    public LoadedUiState(EpubViewerUiState state) {
        this.state = state;
    }
}
