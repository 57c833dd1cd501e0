package unnamed;

// Opens the brightness menu.
public final class OpenBrightnessEvent implements ViewerMenuEvent {
    public static final OpenBrightnessEvent INSTANCE = new OpenBrightnessEvent();
}
