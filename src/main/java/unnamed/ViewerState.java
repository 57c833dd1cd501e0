package unnamed;

/** A state the renderer reports by code; UNKNOWN stands for a code that none of the others has. */
public enum ViewerState {
    UNKNOWN(-1),
    OPF_RECOVERED(1),
    NAV_RECOVERED(2),
    RESET(3);

    public final int code;

    ViewerState(int code) {
        this.code = code;
    }
}
