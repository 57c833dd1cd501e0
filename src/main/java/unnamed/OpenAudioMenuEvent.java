package unnamed;

// Opens the audio menu.
public final class OpenAudioMenuEvent implements ViewerMenuEvent {
    public static final OpenAudioMenuEvent INSTANCE = new OpenAudioMenuEvent();
}
