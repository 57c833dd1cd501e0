package unnamed;

// Restarts the viewer for the given reason.
public final class RestartEvent implements UtilityEvent {
    public final String reason;

    public RestartEvent(String reason) {
        this.reason = reason;
    }
}
