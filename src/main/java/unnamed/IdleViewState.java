package unnamed;

// The viewer's view state while no event is pending; a page change replaces it with an EventViewState.
public final class IdleViewState {
    public static final IdleViewState INSTANCE = new IdleViewState();

    private IdleViewState() {
    }
}
