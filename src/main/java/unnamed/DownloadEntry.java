package unnamed;

// A push download that is running, kept in TaskManager.registry under its book id; the service cancels its task.
public final class DownloadEntry {
    public final BookFileTask task;

    public DownloadEntry(BookFileTask task) {
        this.task = task;
    }
}
