package unnamed;

// Hears how many bytes of a download are written, and shows it on the download's progress bars.
public final class ProgressListener {
    public final byte kind;
    public final String key;

    public ProgressListener(String key, byte kind) {
        this.kind = kind;
        this.key = key;
    }

    public final void onProgress(long total) {
        TaskManager.setProgress2((int) total, this.key);
    }
}
