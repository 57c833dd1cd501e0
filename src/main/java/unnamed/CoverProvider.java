package unnamed;

// What supplies the bookshelf's book dialog with a cover; the dialog shows the cover only when the
// shelf has one. Nothing in the program calls through it.
public interface CoverProvider {
}
