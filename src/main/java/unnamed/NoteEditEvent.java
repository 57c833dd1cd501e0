package unnamed;

/** Asks the viewer to show the note editor; its answer comes back under the key. */
public final class NoteEditEvent extends DialogEvent {
    public NoteEditEvent(String text) {
        super(text);
    }
}
