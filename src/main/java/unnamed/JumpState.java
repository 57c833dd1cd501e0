package unnamed;

// Whether a page jump can be gone back from: the footer changes its layout and colour with it.
public enum JumpState {
    NONE,
    JUMPED
}
