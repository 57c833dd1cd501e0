package unnamed;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import kotlin.Unit;

// An action on the application that the reader's view models are handed. Kind 0 saves the reader
// settings, which the menus call after they have changed them; kind 2 does so for the writes menu when it pauses.
public final class ContactRepository implements NoArgFunction {
    public final byte kind;
    public final ApplicationStatus app;

    public ContactRepository(ApplicationStatus app, byte kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.app.persistSettings();
                return Unit.INSTANCE;
            case 2:
                // The writes menu's pause (ViewModelBlock kind 2): the tab it shows is a reader setting
                // (TabUiAction's ReaderSettings2.setVisible), saved as the other menu pages save theirs.
                this.app.persistSettings();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
