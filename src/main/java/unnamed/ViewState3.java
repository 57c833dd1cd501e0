package unnamed;

// The viewer's page layout settings as one value: page direction switch, display mode, alignment and writing
// orientation.
public final class ViewState3 {
    public final boolean enabled;
    public final DisplayMode3 displayMode;
    public final Alignment3 alignment;
    public final Orientation orientation;

    public ViewState3(boolean enabled, DisplayMode3 displayMode, Alignment3 alignment, Orientation orientation) {
        this.enabled = enabled;
        this.displayMode = displayMode;
        this.alignment = alignment;
        this.orientation = orientation;
    }

    // A copy with the given values; each bit of mask (1 enabled, 2 displayMode, 4 alignment, 8 orientation) keeps
    // the state's own value instead.
    public static ViewState3 copy(ViewState3 state, boolean enabled, DisplayMode3 displayMode, Alignment3 alignment,
            Orientation orientation, int mask) {
        return new ViewState3((mask & 1) != 0 ? state.enabled : enabled,
                (mask & 2) != 0 ? state.displayMode : displayMode,
                (mask & 4) != 0 ? state.alignment : alignment,
                (mask & 8) != 0 ? state.orientation : orientation);
    }

    public static ViewState3 copy$default(ViewState3 state, boolean enabled, DisplayMode3 displayMode,
            Alignment3 alignment, Orientation orientation, int mask) {
        return copy(state, enabled, displayMode, alignment, orientation, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState3)) {
            return false;
        }
        ViewState3 o = (ViewState3) other;
        return enabled == o.enabled && displayMode == o.displayMode && alignment == o.alignment
                && orientation == o.orientation;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(enabled, displayMode, alignment, orientation);
    }
}
