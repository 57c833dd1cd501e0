package unnamed;

// The states of a list's pull-to-refresh header, in the order that the list's switches on ordinal() expect.
public enum LoadState {
    RESET,
    PULL_TO_REFRESH,
    RELEASE_TO_REFRESH,
    LOADING,
    MANUAL_LOADING
}
