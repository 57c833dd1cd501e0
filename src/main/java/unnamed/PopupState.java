package unnamed;

// The keyword search popup of the viewer: hidden, shown and waiting for a word, searching the book, or showing the
// results of a finished search.
public enum PopupState {
    HIDDEN,
    SHOWN,
    SEARCHING,
    SEARCHED
}
