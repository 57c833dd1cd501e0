package unnamed;

// The preference screen's font download (kind 0 a new font, 1 downloading it again): the confirm dialog's
// answer and the download dialog's ends. It holds nothing, so it has nothing to act on; the screen's buttons
// are switched by the dialogs themselves (ClickDispatcher3 kinds 18 and 19).
public final class FontDownloadListener implements ConfirmCallback {
    public final byte kind;

    public FontDownloadListener(byte kind) {
        this.kind = kind;
    }

    // The confirm dialog's cancel button on the preference screen.
    @Override
    public final void proceed() {
    }

    // The download ended or was cancelled.
    public final void finish() {
    }

    // The download dialog stopped.
    public final void update() {
    }

    // The storage error dialog was closed.
    public final void refresh() {
    }
}
