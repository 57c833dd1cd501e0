package unnamed;

/** A stored row of EntryStore's attachment table. */
public final class AttachmentItem {
    public long id;
    public String name;
    public String path;
    public String type;
    public long time;
    public int status;
}
