package unnamed;

public interface DialogAction {
    // The answers that a choice dialog's listener hears (ActionClickListener7 kind 0: the first option).
    enum Answer implements DialogAction {
        PRIMARY
    }

    DialogAction PRIMARY = Answer.PRIMARY;
}
