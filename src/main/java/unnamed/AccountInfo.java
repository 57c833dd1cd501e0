package unnamed;

import java.util.Date;

// A bookshelf set: the one stored on this device (its summary) or one of the account's sets on the server.
public final class AccountInfo {
    public String id;
    public String name;
    public String name2;
    public String label;
    public String displayName;
    public String value;
    public String accountKey;
    public String detail;
    public String shelfId;
    public Date date;
    public Date timestamp;
    public Date updatedAt;
}
