package util001.notification;

// A text of the error report notification, set from the saved report or left to its default:
// kind 0 the channel name, 1 the big text, 2 the content, 3 the title.
public final class NotificationText {
    public final byte kind;
    public boolean isSet;
    public String text;

    public NotificationText(byte kind) {
        this.kind = kind;
    }

    // The defaults are hidden strings; the big text has none, so the content stands for it.
    public final String getText() {
        if (this.isSet) {
            return this.text;
        }
        return this.kind == 1 ? null : "";
    }
}
