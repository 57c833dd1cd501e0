package unnamed;

// The kinds of push message, by the type that the message names.
public enum NotificationTypes {
    DownloadType("download"),
    SubscDownloadType("subsc_download"),
    MessageType("message");

    public final String value;

    NotificationTypes(String value) {
        this.value = value;
    }
}
