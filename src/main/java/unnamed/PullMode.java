package unnamed;

// From where a list can be pulled to refresh.
public enum PullMode {
    DISABLED,
    PULL_FROM_START,
    PULL_FROM_END,
    BOTH,
    MANUAL_REFRESH_ONLY;
}
