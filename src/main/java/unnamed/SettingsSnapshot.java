package unnamed;

// What the viewer's message dialog (EpubDialogFragment) shows: title, message, the buttons' texts, and
// whether the title, message and negative button show and the dialog can be cancelled.
public final class SettingsSnapshot {
    public final boolean titleVisible;
    public final String titleText;
    public final boolean messageVisible;
    public final String messageText;
    public final String positiveText;
    public final boolean negativeVisible;
    public final String negativeText;
    public final boolean cancelable;

    public SettingsSnapshot(boolean titleVisible, String titleText, boolean messageVisible, String messageText,
            String positiveText, boolean negativeVisible, String negativeText, boolean cancelable) {
        this.titleVisible = titleVisible;
        this.titleText = titleText;
        this.messageVisible = messageVisible;
        this.messageText = messageText;
        this.positiveText = positiveText;
        this.negativeVisible = negativeVisible;
        this.negativeText = negativeText;
        this.cancelable = cancelable;
    }
}
