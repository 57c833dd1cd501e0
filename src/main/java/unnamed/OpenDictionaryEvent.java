package unnamed;

// Opens the dictionary menu.
public final class OpenDictionaryEvent implements ViewerMenuEvent {
    public static final OpenDictionaryEvent INSTANCE = new OpenDictionaryEvent();
}
