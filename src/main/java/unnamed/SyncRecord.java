package unnamed;

public final class SyncRecord {
    public Long timestamp;
    public String identifier;
    public boolean dirty;
}
