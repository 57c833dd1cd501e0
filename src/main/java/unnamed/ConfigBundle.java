package unnamed;

// One event report (category, action, label, the app's version and system, the device and the time),
// as the app queues it in its database and posts it to the server.
public final class ConfigBundle {
    public String category;
    public String action;
    public String label;
    public String appVersion;
    public String osInfo;
    public String payload;
    public String productId;
    public String deviceModel;
    public String timestamp;
}
