package unnamed;

// A page that the viewer is to jump to.
public final class JumpTarget {
    public final int page;

    public JumpTarget(int page) {
        this.page = page;
    }
}
