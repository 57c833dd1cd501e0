package unnamed;

/**
 * A dialog that a view model asks its screen to show. The viewer's dialogs are subclasses that carry the key
 * under which the answer comes back (text); the debug menu's carry their kind and their texts.
 */
public class DialogEvent implements UiEvent {
    public final String text;
    public final DialogType type;
    public final String title;
    public final String message;
    public final String positive;
    public final String negative;
    public final String neutral;
    // The debug menu item that asked, by name, which the dialog's answer goes back to; the debug menu's
    // dialogs leave it out (the mask's last argument), so it stays null.
    public final String extra = null;

    public DialogEvent(String text) {
        this.text = text;
        this.type = DialogType.DEFAULT;
        this.title = null;
        this.message = null;
        this.positive = null;
        this.negative = null;
        this.neutral = null;
    }

    // The last argument is the mask of the arguments that were left out; they are null here.
    public DialogEvent(DialogType type, String title, String message, String positive, String negative,
            String neutral, int mask) {
        this.text = null;
        this.type = type;
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
        this.neutral = neutral;
    }
}
