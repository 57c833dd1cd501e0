/*
 * An immutable value that MenuShown carries as the shown menus' state: the constructor copies each
 * of its fifteen arguments into the final field of the same name, checking nothing, so nulls pass
 * through as given.
 */
package unnamed;

// What the shown menus show: their mode, the title, the buttons, the audio, the progress and the page direction.
public final class MenuInfo {
    public final MenuMode mode;
    /**
     * Typed Object, so any value fits and readers must cast it themselves.
     */
    public final Object windowConfig;
    public final String title;
    public final boolean bookmarkEnabled;
    public final boolean hasPrevChapter;
    public final boolean jumpBackEnabled;
    public final JumpState jumpState;
    public final boolean jumpButtonVisible;
    public final AudioState audio;
    public final boolean loading;
    public final String loadingText;
    /**
     * Both page numbers are stored as given; nothing checks that currentPage lies within
     * totalPages.
     */
    public final int currentPage;
    public final int totalPages;
    public final PageDirection direction;
    public final boolean showTutorial;

    /**
     * The arguments follow the field order, and several booleans sit side by side, so swapping two
     * of them still compiles.
     */
    public MenuInfo(MenuMode mode, Object windowConfig, String title, boolean bookmarkEnabled, boolean hasPrevChapter, boolean jumpBackEnabled, JumpState jumpState, boolean jumpButtonVisible, AudioState audio, boolean loading, String loadingText, int currentPage, int totalPages, PageDirection direction, boolean showTutorial) {
        this.mode = mode;
        this.windowConfig = windowConfig;
        this.title = title;
        this.bookmarkEnabled = bookmarkEnabled;
        this.hasPrevChapter = hasPrevChapter;
        this.jumpBackEnabled = jumpBackEnabled;
        this.jumpState = jumpState;
        this.jumpButtonVisible = jumpButtonVisible;
        this.audio = audio;
        this.loading = loading;
        this.loadingText = loadingText;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.direction = direction;
        this.showTutorial = showTutorial;
    }
}
