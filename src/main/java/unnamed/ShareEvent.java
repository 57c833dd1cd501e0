package unnamed;

// Shares the selection with the given target.
public final class ShareEvent implements UtilityEvent {
    public final ShareTarget target;

    public ShareEvent(ShareTarget target) {
        this.target = target;
    }
}
