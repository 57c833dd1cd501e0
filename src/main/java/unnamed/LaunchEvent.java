package unnamed;

// The view model's event that starts the viewer with the given parameters.
public final class LaunchEvent {
    public final LaunchParams params;

    public LaunchEvent(LaunchParams params) {
        this.params = params;
    }
}
