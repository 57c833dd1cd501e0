package unnamed;

// Hears the page view's text selection: shown when a selection is made, hidden when it is cleared.
public interface LinkResolver {
    void show();

    void hide();
}
