package unnamed;

public enum MediaPlayingType {
    PAUSE_ON_PAGE_CHANGE,
    PAUSE_ON_FILE_CHANGE
}
