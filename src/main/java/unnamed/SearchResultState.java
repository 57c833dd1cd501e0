package unnamed;

/** The loading states of the reader's web pages (store, search), each one object. */
public abstract class SearchResultState {
}
