package unnamed;

/** The account record that the sync stores: its account, state and times. */
public final class BookShelfRecord {
    public String account;
    public String state;
    public String lastUsed;
    public String expiresAt;
    public String owningAppId;
    public long createdAt;
}
