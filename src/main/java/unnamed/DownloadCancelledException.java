package unnamed;

/** Thrown by a download that its task cancelled while it ran. */
public final class DownloadCancelledException extends Exception {
    public DownloadCancelledException() {
        super();
    }
}
