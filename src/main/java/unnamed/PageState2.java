package unnamed;

// The state of the viewer's options dialog (PageViewModel): whether text reflows, whether the layout is
// vertical, whether the chapter is at its start, the size of the leading margin and whether the page
// is expanded.
public final class PageState2 {
    public final boolean enabled;
    public final boolean vertical;
    public final boolean initialized;
    public final int size;
    public final boolean expanded;

    public PageState2(boolean enabled, boolean vertical, boolean initialized, int size, boolean expanded) {
        this.enabled = enabled;
        this.vertical = vertical;
        this.initialized = initialized;
        this.size = size;
        this.expanded = expanded;
    }

    // A copy with a new size and expansion; a set bit of mask (bit 3 the size, bit 4 the expansion)
    // keeps the old value instead, as compiled copy calls do.
    public static PageState2 copy(PageState2 state, int size, boolean expanded, int mask) {
        return new PageState2(state.enabled, state.vertical, state.initialized,
                (mask & 8) != 0 ? state.size : size,
                (mask & 16) != 0 ? state.expanded : expanded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageState2)) {
            return false;
        }
        PageState2 state = (PageState2) other;
        return this.enabled == state.enabled && this.vertical == state.vertical
                && this.initialized == state.initialized && this.size == state.size
                && this.expanded == state.expanded;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.enabled, this.vertical, this.initialized, this.size, this.expanded);
    }
}
