package unnamed;

// The EPUB viewer's UI state as ReaderViewModel.stateHolder holds it: EmptyKey until the first page is drawn,
// then LoadedUiState with the latest EpubViewerUiState.
public abstract class SharedKeyBase {
}
