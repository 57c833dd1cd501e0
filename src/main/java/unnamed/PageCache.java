package unnamed;

/**
 * The viewer's media playback policy: whether audio and video pause when the page changes, when the file
 * changes and when the view is detached. All are false until a caller sets them.
 */
public final class PageCache
{
    public boolean pauseAudioOnPageChange;
    public boolean pauseAudioOnFileChange;
    public boolean pauseAudioOnDetach;
    public boolean pauseVideoOnPageChange;
    public boolean pauseVideoOnFileChange;
    public boolean pauseVideoOnDetach;
}
