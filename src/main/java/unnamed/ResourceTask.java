package unnamed;

// A queued download of one of the app's resource files, saved under fileName in the storage folder.
public final class ResourceTask extends NamedValue5 {
    public final String resourceId;
    public final String fileName;

    public ResourceTask(String resourceId, String fileName) {
        super(fileName);
        this.resourceId = resourceId;
        this.fileName = fileName;
    }
}
