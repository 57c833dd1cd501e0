package unnamed;

// A screen's state as its callers name it: loading, page animation, list filter.
public enum ViewState {
    DEFAULT,
    IDLE,
    LOADING,
    READY,
    FLIP,
    SLIDE,
    SORT,
    ALL
}
