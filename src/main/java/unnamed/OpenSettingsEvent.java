package unnamed;

// Opens the viewer settings.
public final class OpenSettingsEvent implements ViewerMenuEvent {
    public static final OpenSettingsEvent INSTANCE = new OpenSettingsEvent();
}
