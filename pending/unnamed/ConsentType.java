package unnamed;

public enum ConsentType {
    ENUM, ANALYTICS_STORAGE;
}
