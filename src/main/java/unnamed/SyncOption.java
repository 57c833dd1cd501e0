package unnamed;

// What is synchronised with the server.
public enum SyncOption {
    DEFAULT;

    public static final SyncOption defaultOption = DEFAULT;
}
