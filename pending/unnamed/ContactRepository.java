package unnamed;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import kotlin.Unit;

// An action on the application that the reader's view models are handed. Kind 0 saves the reader
// settings, which the menus call after they have changed them.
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
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
