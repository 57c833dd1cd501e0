package unnamed;

// A queued download of a titled archive, which the download worker saves in the files folder and records.
public final class ActivityArgs extends NamedValue5 {
    public final String id;
    public final String title;

    public ActivityArgs(String id, String title) {
        super(id);
        this.id = id;
        this.title = title;
    }
}
