package unnamed;

// Shows the page-jump popup under its anchor.
public final class ShowJumpPopup implements PopupEvent {
    public static final ShowJumpPopup INSTANCE = new ShowJumpPopup();
}
