package unnamed;

// What the EPUB viewer starts with: the content, its file, the writing direction, the display mode and whether
// it is the alternate version.
public final class LaunchParams {
    public final String contentId;
    public final String uri;
    public final boolean vertical;
    public final int mode;
    public final boolean alternate;

    public LaunchParams(String contentId, String uri, boolean vertical, int mode, boolean alternate) {
        this.contentId = contentId;
        this.uri = uri;
        this.vertical = vertical;
        this.mode = mode;
        this.alternate = alternate;
    }
}
