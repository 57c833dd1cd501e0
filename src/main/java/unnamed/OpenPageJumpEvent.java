package unnamed;

// Opens the page jump panel.
public final class OpenPageJumpEvent implements ViewerMenuEvent {
    public static final OpenPageJumpEvent INSTANCE = new OpenPageJumpEvent();
}
