package unnamed;

/** A state change that the viewer engine reports (see CommandReader). */
public final class StateEvent {
    public final ViewerState state;

    public StateEvent(ViewerState state) {
        this.state = state;
    }
}
